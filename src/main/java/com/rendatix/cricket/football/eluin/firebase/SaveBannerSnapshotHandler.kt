/*
 * Appends one banner to the list held in a fetched document and writes the whole list back to the
 * same reference. It copies any existing banners, adds the new one at the end, then replaces the
 * document with set. The outcome reaches the callback as true through SaveBannerSuccessHandler, or
 * false if the write fails.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.Banner
import com.rendatix.cricket.football.eluin.models.BannerResponseData

internal class SaveBannerSnapshotHandler(
    private val banner: Banner,
    private val docRef: DocumentReference,
    private val callback: SaveSuccess
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // A missing document has no data, so the first banner creates it.
        val data = snapshot.toObject(BannerResponseData::class.java)
        val currentBanners = data?.banners?.toMutableList() ?: mutableListOf()

        currentBanners.add(banner) // Add new banner to the list

        val updatedData = BannerResponseData(currentBanners)

        // set without merge replaces the whole document with this list, so the result holds only
        // what was read plus the new banner.
        docRef.set(updatedData)
            .addOnSuccessListener(SaveBannerSuccessHandler(callback))
            .addOnFailureListener { callback.onSave(false) }
    }
}
