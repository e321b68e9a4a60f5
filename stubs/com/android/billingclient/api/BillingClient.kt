// Stand-in for Google Play Billing's client (com.android.billingclient:billing), which no registry
// here serves. Only the members that the app's BillingConnector calls. It answers as the Play Store
// of an account that has paid nothing: it lists the products of PlayStore's catalogue, reports the
// purchases in PlayStore.ownedPurchases (none, unless a test adds one), and ends every purchase flow
// without payment, as an error. Answers arrive on the main looper, as Play's do.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {
    private val handler = Handler(Looper.getMainLooper())

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        handler.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
        }
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.mapNotNull { product ->
            PlayStore.subscriptions[product.productId]
                ?.takeIf { product.productType == ProductType.SUBS }
                ?.let { price -> ProductDetails(product.productId, product.productType, price) }
        }
        handler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK, ""), found) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = PlayStore.ownedPurchases.toList()
        handler.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), owned) }
    }

    /** The flow opens no payment sheet: it ends at once, as the Play Store ends an unpaid one. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = params.productDetailsParamsList.first().productDetails.productId
        val result = if (PlayStore.ownedPurchases.any { productId in it.products })
            BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned")
        else
            BillingResult(BillingResponseCode.ERROR, "No payment was made")
        handler.post { purchasesUpdatedListener.onPurchasesUpdated(result, null) }
        return BillingResult(BillingResponseCode.OK, "")
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = PlayStore.ownedPurchases.find { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        val result = if (purchase != null) BillingResult(BillingResponseCode.OK, "")
        else BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No such purchase")
        handler.post { listener.onAcknowledgePurchaseResponse(result) }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(listener!!)
    }

    object ProductType {
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(result: BillingResult)
}
