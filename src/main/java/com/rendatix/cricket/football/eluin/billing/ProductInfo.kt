package com.rendatix.cricket.football.eluin.billing

import com.android.billingclient.api.ProductDetails

/**
 * A product as the store lists it. Each subscription offer carries its offer token, which the
 * purchase flow needs, and its pricing phases with the store's formatted price.
 */
class ProductInfo(val productDetails: ProductDetails) {
    val product: String = productDetails.productId

    val subscriptionOfferDetails: List<SubscriptionOfferDetails> =
        productDetails.subscriptionOfferDetails.map { offer ->
            SubscriptionOfferDetails(
                offer.offerToken,
                offer.pricingPhases.pricingPhaseList.map { PricingPhases(it.formattedPrice) })
        }

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: List<PricingPhases>)

    class PricingPhases(val formattedPrice: String)
}
