/*
 * Callback delivering one SubscriptionInfo, unlike ActiveSubscriptionFetch, which delivers a list.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.SubscriptionInfo

interface SubscriptionFetch {
    fun onSubFetch(info: SubscriptionInfo)
}
