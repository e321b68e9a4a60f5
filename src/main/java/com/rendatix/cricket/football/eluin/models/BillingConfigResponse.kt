/*
 * Wraps an optional BillingConfig list; details stays null unless it is set.
 */
package com.rendatix.cricket.football.eluin.models

data class BillingConfigResponse(
    var details: List<BillingConfig>? = null,
)
