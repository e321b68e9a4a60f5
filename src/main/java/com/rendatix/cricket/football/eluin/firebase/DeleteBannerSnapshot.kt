/*
 * Removes one banner by index: it reads the current BannerResponseData, drops the entry at
 * position and writes the shortened list back to the same document with set. Success of that write
 * is reported through DeleteBannerSuccess, and failure as onSave(false).
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.Banner
import com.rendatix.cricket.football.eluin.models.BannerResponseData

internal class DeleteBannerSnapshot(
  private val position: Int,
  private val docRef: DocumentReference,
  private val callback: SaveSuccess,
) : (DocumentSnapshot) -> Unit {
  override fun invoke(snapshot: DocumentSnapshot) {
    if (snapshot.exists()) {
      val data: BannerResponseData? = snapshot.toObject(BannerResponseData::class.java)
      val bannerList: MutableList<Banner> = data?.banners?.toMutableList() ?: ArrayList<Banner>()
      // An out-of-range position, such as 3 for a two-item list, skips the write and invokes no
      // callback; so does a missing document.
      if (position >= 0 && position < bannerList.size) {
        bannerList.removeAt(position)
        val newData = BannerResponseData(bannerList)
        docRef.set(newData)
          .addOnSuccessListener(DeleteBannerSuccess(callback))
          .addOnFailureListener {
            callback.onSave(false)
          }
      }
    }
  }
}
