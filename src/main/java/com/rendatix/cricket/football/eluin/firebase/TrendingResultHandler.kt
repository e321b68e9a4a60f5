/*
 * Collects each query document that maps to Trending into the supplied list and wraps that list,
 * unsorted, in a TrendingData for the callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Trending
import com.rendatix.cricket.football.eluin.models.TrendingData

import java.util.ArrayList

internal class TrendingResultHandler(
    private val callback: FirebaseConfigListener.onTrendingDetails,
    private val dataList: ArrayList<Trending>
) : (QuerySnapshot) -> Unit {

    override fun invoke(result: QuerySnapshot) {
        result.documents.forEach { doc ->
            val trending = doc.toObject(Trending::class.java)
            trending?.let { dataList.add(it) }
            Log.d("DebuggingCode: ", "allBusiness: businessList2" + Gson().toJson(trending))
        }

        val trendingData = TrendingData()
        // Unlike the other list handlers, this one applies no sort: items keep the order the query
        // returned them, appended after any earlier contents.
        trendingData.trendingList = dataList
        callback.onDataFetch(trendingData)
    }
}
