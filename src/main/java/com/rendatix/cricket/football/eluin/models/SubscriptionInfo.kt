package com.rendatix.cricket.football.eluin.models

import com.google.firebase.Timestamp

/**
 * A user's subscription, stored under the user's id. Defaults give Firestore its no-arg
 * constructor.
 */
data class SubscriptionInfo(
    var id: String? = null,
    var amount: String? = null,
    var type: String? = null,
    var startDate: Timestamp? = null,
    var endDate: Timestamp? = null
)
