/*
 * Reads the billing configuration document and reports its details list to FetchBillingInfo, or
 * reports a failure message when the document does not exist.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.FetchBillingInfo
import com.rendatix.cricket.football.eluin.models.BillingConfigResponse

internal class BillingConfigFetched(
  private val callback: FetchBillingInfo,
) : (DocumentSnapshot) -> Unit {
  override fun invoke(documentSnapshot: DocumentSnapshot) {
    if (documentSnapshot.exists()) {
      val response = documentSnapshot.toObject(BillingConfigResponse::class.java)
      // A null details field is passed on as an empty list; if the mapping itself returns null, no
      // callback fires.
      response?.let { callback.onBillingInfo(it.details ?: emptyList()) }
    } else {
      callback.onFailure("Document is missing")
    }
  }
}
