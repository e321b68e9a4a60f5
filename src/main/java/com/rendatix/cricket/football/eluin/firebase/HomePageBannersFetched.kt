/*
 * Maps the banner document to BannerResponseData and hands its banners to FetchHomePageBanners;
 * nothing is reported when the document is absent or maps to null.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.FetchHomePageBanners
import com.rendatix.cricket.football.eluin.models.BannerResponseData

internal class HomePageBannersFetched(
  private val callback: FetchHomePageBanners,
) : (DocumentSnapshot) -> Unit {
  override fun invoke(documentSnapshot: DocumentSnapshot) {
    if (documentSnapshot.exists()) {
      documentSnapshot.toObject(BannerResponseData::class.java)?.let { response ->
        callback.onBannersFetch(response.banners)
      }
    }
  }
}
