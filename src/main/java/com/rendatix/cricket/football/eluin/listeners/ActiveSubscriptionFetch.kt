/*
 * Callback interface that delivers a list of SubscriptionInfo records.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.SubscriptionInfo

interface ActiveSubscriptionFetch {
    fun onActiveSubFetch(list: List<SubscriptionInfo>)
}
