/*
 * Turns a query result into Prediction objects, appends them to the supplied list and wraps a copy
 * sorted by match time in a PredictionData for the callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.PredictionData

import java.util.ArrayList

internal class PastWinnerPredictionsResultHandler(
    private val callback: FirebaseConfigListener.onFreePredictionDetails,
    private val dataList: ArrayList<Prediction>
) : (QuerySnapshot) -> Unit {

    override fun invoke(result: QuerySnapshot) {
        result.documents.forEach { doc ->
            val prediction = doc.toObject(Prediction::class.java)
            prediction?.let { dataList.add(it) }
            Log.d("DebuggingCode: ", "allBusiness: businessList2" + Gson().toJson(prediction))
        }

        val predictionData = PredictionData()
        // Sorted with the latest matchTimeMillis first because the comparator reverses its
        // arguments; for example 2000, 5000, 3000 become 5000, 3000, 2000, and null times go last.
        predictionData.predictions = dataList.sortedWith(PredictionMatchTimeComparator())
        callback.onDataFetch(predictionData)
    }
}
