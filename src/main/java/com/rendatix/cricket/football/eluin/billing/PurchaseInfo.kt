package com.rendatix.cricket.football.eluin.billing

import com.android.billingclient.api.Purchase

/**
 * A purchase the store reports as paid. product is its first product id.
 */
class PurchaseInfo(val purchase: Purchase) {
    val product: String = purchase.products.first()
    val purchaseToken: String = purchase.purchaseToken
    val isAcknowledged: Boolean = purchase.isAcknowledged
}
