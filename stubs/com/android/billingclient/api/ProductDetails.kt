// Stand-in for Google Play Billing's ProductDetails and Purchase (com.android.billingclient:billing),
// which no registry here serves: the members that the app's BillingConnector reads.
package com.android.billingclient.api

/** A subscription of PlayStore's catalogue, with one offer of one pricing phase at its price. */
class ProductDetails internal constructor(val productId: String, val productType: String, price: String) {
    val subscriptionOfferDetails: List<SubscriptionOfferDetails> =
        listOf(SubscriptionOfferDetails("$productId-offer", PricingPhases(listOf(PricingPhase(price)))))

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String)
}

class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int = PurchaseState.PURCHASED,
) {
    var isAcknowledged = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
