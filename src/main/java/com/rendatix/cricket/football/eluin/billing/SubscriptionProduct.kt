package com.rendatix.cricket.football.eluin.billing

// Data class to hold a subscription product id
data class SubscriptionProduct(
    val id: String
)
