// Stand-in for the Play Store behind Google Play Billing (com.android.billingclient:billing): the
// small catalogue of subscriptions that the stand-in BillingClient lists, and the purchases owned
// by the device's account. The account owns nothing: no code here or in the app takes a payment.
// Only a test may add a purchase, to play an account that has paid.
package com.android.billingclient.api

object PlayStore {
    /** Subscription product id to its formatted price; the ids are those of BillingKeys. */
    val subscriptions = linkedMapOf(
        "weekly_once" to "₹299.00",
        "monthly_once" to "₹499.00",
        "yearly_once" to "₹999.00",
    )

    val ownedPurchases = mutableListOf<Purchase>()
}
