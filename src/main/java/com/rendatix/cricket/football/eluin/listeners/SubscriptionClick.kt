/*
 * Callback that hands one clicked SubscriptionInfo on to its implementer.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.SubscriptionInfo

interface SubscriptionClick {
    fun onSubClick(info : SubscriptionInfo)
}
