/*
 * Maps every document of a Firestore query to SubscriptionInfo and sets each one's id from its
 * document key. It then passes the list to the callback in reverse query order.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.QuerySnapshot
import com.rendatix.cricket.football.eluin.listeners.ActiveSubscriptionFetch
import com.rendatix.cricket.football.eluin.models.SubscriptionInfo

internal class AllSubscriptionsFetched(
  private val callback: ActiveSubscriptionFetch,
) : (QuerySnapshot) -> Unit {
  override fun invoke(result: QuerySnapshot) {
    val subscriptions: ArrayList<SubscriptionInfo> = ArrayList<SubscriptionInfo>()
    for (document in result) {
      val sub: SubscriptionInfo = document.toObject(SubscriptionInfo::class.java)
      sub.id = document.id
      subscriptions.add(sub)
    }
    // reversed() builds a new list, so query results [A, B, C] reach the callback as [C, B, A].
    callback.onActiveSubFetch(subscriptions.reversed())
  }
}
