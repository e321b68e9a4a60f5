/*
 * Collects the predictions from a query result into the caller's list and passes them on, sorted
 * by match time with the earliest first. Documents that do not map to a Prediction are skipped.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.PredictionData

internal class UpComingPredictionsHandler(
    private val callback: FirebaseConfigListener.onFreePredictionDetails,
    private val dataList: ArrayList<Prediction>
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        for (document in snapshot.documents) {
            val prediction = document.toObject(Prediction::class.java)
            prediction?.let { dataList.add(it) }
            Log.d("DebuggingCode: ", "allBusiness: businessList2" + Gson().toJson(prediction))
        }
        val data = PredictionData().apply {
            // Sorting descending and then reversing gives ascending order: times 300, 100, 200
            // become 300, 200, 100, then 100, 200, 300.
            predictions =
                dataList.sortedByDescending { it.matchTimeMillis }.reversed()
        }
        callback.onDataFetch(data)
    }
}
