/*
 * Reads a single Firestore document as a Prediction and passes it to the fetch callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Prediction

internal class PredictionByIdResultHandler(
    private val callback: FirebaseConfigListener.PredictionFetch
) : (DocumentSnapshot) -> Unit {

    override fun invoke(result: DocumentSnapshot) {
        val prediction = result.toObject(Prediction::class.java)
        // A null mapping, as for a missing document, means the callback is never called.
        prediction?.let { callback.onPredictionFetch(it) }
    }
}
