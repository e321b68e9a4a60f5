/*
 * Replaces the banner at one index in a fetched document's list and writes the full list back to
 * the same reference. The result reaches the callback as true through UpdateBannerSuccessHandler.
 * It reaches the callback as false when the write fails or the index is out of range.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.Banner
import com.rendatix.cricket.football.eluin.models.BannerResponseData

internal class UpdateBannerSnapshotHandler(
    private val position: Int,
    private val updatedBanner: Banner,
    private val docRef: DocumentReference,
    private val callback: SaveSuccess
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // When the document does not exist, nothing is written and the callback is never called.
        if (snapshot.exists()) {
            val data = snapshot.toObject(BannerResponseData::class.java)
            val currentBanners = data?.banners?.toMutableList() ?: mutableListOf()

            // With 3 banners only 0 to 2 are accepted; -1 or 3 writes nothing and reports failure.
            if (position in 0 until currentBanners.size) {
                currentBanners[position] = updatedBanner // Update at index

                val updatedData = BannerResponseData(currentBanners)

                // set replaces the whole document with the edited list.
                docRef.set(updatedData)
                    .addOnSuccessListener(UpdateBannerSuccessHandler(callback))
                    .addOnFailureListener { callback.onSave(false) }
            } else callback.onSave(false)
        }
    }
}
