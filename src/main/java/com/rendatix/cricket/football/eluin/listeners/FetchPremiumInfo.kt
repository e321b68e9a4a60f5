/*
 * Callback that delivers a single PremiumInfoResponse to its implementer.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.PremiumInfoResponse

interface FetchPremiumInfo {
    fun onPremiumFetch(info: PremiumInfoResponse)
}
