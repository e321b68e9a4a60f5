/*
 * Reads the UPI configuration document into UPIConfigInfo and reports it to the fetch callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.UPIConfigFetch
import com.rendatix.cricket.football.eluin.models.UPIConfigInfo

internal class UpiConfigResultHandler(
    private val callback: UPIConfigFetch
) : (DocumentSnapshot) -> Unit {

    override fun invoke(result: DocumentSnapshot) {
        // An absent document or a null mapping is silently ignored, and the callback is not
        // called.
        if (result.exists()) {
            val config = result.toObject(UPIConfigInfo::class.java)
            config?.let { callback.onPConfigFetch(it) }
        }
    }
}
