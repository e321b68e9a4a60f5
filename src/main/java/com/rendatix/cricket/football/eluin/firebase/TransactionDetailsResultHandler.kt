/*
 * Converts query documents into BasicUserInfo, drops entries whose amount is null or "0.0", and
 * passes the rest to the callback with the most recently updated first.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.rendatix.cricket.football.eluin.listeners.UsersFetch
import com.rendatix.cricket.football.eluin.models.BasicUserInfo

import java.util.ArrayList

internal class TransactionDetailsResultHandler(
    private val callback: UsersFetch
) : (QuerySnapshot) -> Unit {
    override fun invoke(result: QuerySnapshot) {
        Log.d("DebuggingCode: ", "started")
        val tempDataList = arrayListOf<BasicUserInfo>()
        for (data in result) {
            val user = data.toObject(BasicUserInfo::class.java)
            tempDataList.add(user)
        }

        // Sorts by ascending updatedAt with null times first; the later reversed() call turns this
        // into newest first with nulls last.
        if (tempDataList.size > 1) {
            tempDataList.sortWith(BasicUserInfoUpdatedAtComparator())
        }

        // Only an amount that is null or exactly the string "0.0" is dropped; for example "0" or
        // "0.00" passes through.
        val filterList = tempDataList.filter { it.amount != "0.0" && it.amount != null }
        // reversed() yields a non-ArrayList for zero or one element, so copy it
        callback.getUsers(ArrayList(filterList.reversed()))
    }
}
