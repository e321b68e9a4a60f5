/*
 * Maps a single document snapshot to TrendingById and hands it to the details callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.TrendingById

internal class TrendingByIdResultHandler(
    private val callback: FirebaseConfigListener.onTrendingDetailsById
) : (DocumentSnapshot) -> Unit {

    override fun invoke(result: DocumentSnapshot) {
        val trending = result.toObject(TrendingById::class.java)
        // No callback occurs when the mapping yields null, for instance when the document does not
        // exist.
        trending?.let { callback.onDataFetch(it) }
    }
}
