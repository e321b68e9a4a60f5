/*
 * Turns a Firestore query result into Prediction objects and appends them to a list supplied by
 * the caller. It then hands a PredictionData holding those predictions, sorted by match time, to
 * the free-prediction callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.PredictionData

internal class AllPredictionsFetched(
  private val callback: FirebaseConfigListener.onFreePredictionDetails,
  private val dataList: ArrayList<Prediction>,
) : (QuerySnapshot) -> Unit {
  override fun invoke(result: QuerySnapshot) {

    // A document whose mapping yields null is skipped, though the log line below still runs for
    // it.
    for (document in result.documents) {
      val data: Prediction? = document.toObject(Prediction::class.java)
      data?.let { dataList.add(it) }
      Log.d("DebuggingCode: ", "allBusiness: businessList2" + Gson().toJson(data))
    }
    val newData = PredictionData().apply {
      // sortedWith returns a new list, so dataList itself keeps arrival order along with any
      // entries it already held.
      this.predictions = dataList.sortedWith(PredictionsByMatchTimeComparator())
    }

    callback.onDataFetch(newData)
  }
}
