/*
 * Maps the premium configuration document to PremiumInfoResponse and delivers it to the callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.FetchPremiumInfo
import com.rendatix.cricket.football.eluin.models.PremiumInfoResponse

internal class PremiumInfoResultHandler(
    private val callback: FetchPremiumInfo
) : (DocumentSnapshot) -> Unit {

    override fun invoke(result: DocumentSnapshot) {
        // Nothing is reported when the document is absent or maps to null, so the callback may
        // never fire.
        if (result.exists()) {
            val config = result.toObject(PremiumInfoResponse::class.java)
            config?.let { callback.onPremiumFetch(it) }
        }
    }
}
