package com.rendatix.cricket.football.eluin.billing

/**
 * Callbacks of a BillingConnector, all on the main thread. onPurchasedProductsFetched comes once
 * per connect, with an empty list when the user owns nothing.
 */
interface BillingEventListener {
    fun onProductsFetched(productDetails: List<ProductInfo>)
    fun onPurchasedProductsFetched(productType: ProductType, purchases: List<PurchaseInfo>)
    fun onProductsPurchased(purchases: List<PurchaseInfo>)
    fun onPurchaseAcknowledged(purchase: PurchaseInfo)
    fun onPurchaseConsumed(purchase: PurchaseInfo)
    fun onBillingError(billingConnector: BillingConnector, response: BillingResponse)
}
