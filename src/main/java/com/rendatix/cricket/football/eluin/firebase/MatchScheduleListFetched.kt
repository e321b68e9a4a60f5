/*
 * Maps each query document to ScheduleMatch, appends the non-null results to the caller's list and
 * reports that list, unsorted, to FetchMatchSchedules.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.listeners.FetchMatchSchedules
import com.rendatix.cricket.football.eluin.models.ScheduleMatch

internal class MatchScheduleListFetched(private val callback: FetchMatchSchedules, private val dataList: ArrayList<ScheduleMatch>) : (QuerySnapshot) -> Unit{
    override fun invoke(result: QuerySnapshot) {
        for (document in result.documents) {
            val data: ScheduleMatch? = document.toObject(ScheduleMatch::class.java)
            data?.let { dataList.add(it) }
            Log.d("DebuggingCode: ", "allBusiness: businessList2" + Gson().toJson(data))
        }
        // The callback receives dataList itself, including any entries it held before this result
        // arrived.
        callback.onMatchSchedule(dataList)
    }
}
