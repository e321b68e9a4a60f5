package com.rendatix.cricket.football.eluin.billing

/**
 * An error of the billing client: Play's response code (BillingClient.BillingResponseCode) and its
 * message.
 */
data class BillingResponse(
    val responseCode: Int,
    val debugMessage: String
)
