/*
 * Maps each document of an offers query into an Offer, collects the non-null results into the
 * supplied list, then delivers a copy sorted by descending rating.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Offer

import java.util.ArrayList

internal class OffersResultHandler(
    private val callback: FirebaseConfigListener.OffersFetch,
    private val dataList: ArrayList<Offer>
) : (QuerySnapshot) -> Unit {

    override fun invoke(result: QuerySnapshot) {
        result.documents.forEach { doc ->
            val offer = doc.toObject(Offer::class.java)
            offer?.let { dataList.add(it) }
            Log.d("DebuggingCode: ", "allBusiness: businessList2" + Gson().toJson(offer))
        }

        // The callback gets a new mutable list, while the shared dataList itself stays in arrival
        // order.
        callback.onDataFetch(dataList.sortedWith(OffersDescendingComparator()).toMutableList())
    }
}
