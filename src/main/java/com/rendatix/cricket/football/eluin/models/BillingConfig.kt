/*
 * Billing entry mapped to Firestore; the getter and setter annotations keep stripe_link under its
 * snake_case key, and defaults allow no-argument construction.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.firestore.PropertyName

data class BillingConfig(
    @get:PropertyName("title") @set:PropertyName("title")
    var title: String? = null,
    @get:PropertyName("id") @set:PropertyName("id")
    var id: String? = null,
    @get:PropertyName("stripe_link") @set:PropertyName("stripe_link")
    var stripe_link: String? = null,
)
