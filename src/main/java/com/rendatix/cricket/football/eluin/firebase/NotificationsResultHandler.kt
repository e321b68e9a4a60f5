/*
 * Converts each document of a Firestore query result into a Notification, appends it to the
 * supplied list and hands that list to the fetch callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Notification

internal class NotificationsResultHandler(
    private val callback: FirebaseConfigListener.NotificationFetch,
    private val dataList: ArrayList<Notification>
) : (QuerySnapshot) -> Unit {

    override fun invoke(result: QuerySnapshot) {
        result.documents.forEach { doc ->
            val notification = doc.toObject(Notification::class.java)
            // Documents that map to null are skipped; the shared list is never cleared here, so a
            // reused handler keeps earlier entries.
            notification?.let { dataList.add(it) }
            Log.d("DebuggingCode", "Notification: $notification")
        }
        callback.onDataFetch(dataList)
    }
}
