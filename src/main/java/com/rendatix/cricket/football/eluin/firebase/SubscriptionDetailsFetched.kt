/*
 * Maps one existing subscription document to SubscriptionInfo and passes it to SubscriptionFetch.
 * It does not set id from the document key, and a missing document triggers no callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.SubscriptionFetch
import com.rendatix.cricket.football.eluin.models.SubscriptionInfo

internal class SubscriptionDetailsFetched(
  private val callback: SubscriptionFetch,
) : (DocumentSnapshot) -> Unit {
  override fun invoke(document: DocumentSnapshot) {
    if (document.exists()) {
      val sub: SubscriptionInfo? = document.toObject(SubscriptionInfo::class.java)
      sub?.let { callback.onSubFetch(it) }
    }
  }
}
