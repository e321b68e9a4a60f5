/*
 * Callback with two outcomes: a BillingConfig list, or an error string.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.BillingConfig

interface FetchBillingInfo {
    fun onBillingInfo(billingConfigList: List<BillingConfig>)
    fun onFailure(error : String)
}
