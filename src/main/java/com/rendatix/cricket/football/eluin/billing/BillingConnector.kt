package com.rendatix.cricket.football.eluin.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Connects to Google Play Billing for the given subscription ids. After connect, the listener gets
 * the products the store lists for those ids and the user's owned subscriptions; subscribe runs
 * the purchase flow. Paid purchases that are not yet acknowledged are acknowledged when
 * autoAcknowledge was called. base64Key is the app's licence key; purchases are not verified
 * against it here.
 */
class BillingConnector(private val context: Context, base64Key: String) {
    private var subscriptionIds: List<String> = emptyList()
    private var shouldAutoAcknowledge = false
    private var shouldEnableLogging = false
    private var billingEventListener: BillingEventListener? = null
    private var billingClient: BillingClient? = null
    private val fetchedProducts = mutableListOf<ProductInfo>()

    fun setSubscriptionIds(subscriptionIds: List<String>): BillingConnector {
        this.subscriptionIds = subscriptionIds
        return this
    }

    fun autoAcknowledge(): BillingConnector {
        shouldAutoAcknowledge = true
        return this
    }

    /**
     * Consumption is for one-time consumable products. This connector lists subscriptions alone,
     * which are acknowledged and never consumed, so onPurchaseConsumed does not fire.
     */
    fun autoConsume(): BillingConnector {
        return this
    }

    fun enableLogging(): BillingConnector {
        shouldEnableLogging = true
        return this
    }

    fun setBillingEventListener(listener: BillingEventListener) {
        billingEventListener = listener
    }

    /**
     * Starts the connection and returns at once. The listener, which may be set after this call,
     * hears the results on the main thread.
     */
    fun connect(): BillingConnector {
        val client = BillingClient.newBuilder(context)
            .setListener { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    val paid = paidPurchases(purchases)
                    billingEventListener?.onProductsPurchased(paid)
                    acknowledge(paid)
                } else {
                    onError(result)
                }
            }
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                log("Setup finished: ${result.responseCode}")
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    fetchProducts(client)
                    fetchPurchases(client)
                } else {
                    onError(result)
                }
            }

            override fun onBillingServiceDisconnected() {
                onError(BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Billing service disconnected"))
            }
        })
        return this
    }

    private fun fetchProducts(client: BillingClient) {
        val products = subscriptionIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { result, productDetailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                onError(result)
            } else if (productDetailsList.isEmpty()) {
                onError(BillingResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "No product found for $subscriptionIds"))
            } else {
                val products = productDetailsList.map { ProductInfo(it) }
                fetchedProducts.clear()
                fetchedProducts.addAll(products)
                log("Products fetched: ${products.map { it.product }}")
                billingEventListener?.onProductsFetched(products)
            }
        }
    }

    private fun fetchPurchases(client: BillingClient) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val paid = paidPurchases(purchases)
                log("Owned subscriptions: ${paid.map { it.product }}")
                billingEventListener?.onPurchasedProductsFetched(ProductType.SUBS, paid)
                acknowledge(paid)
            } else {
                onError(result)
            }
        }
    }

    /**
     * A pending purchase is not paid yet, so it is neither reported nor acknowledged.
     */
    private fun paidPurchases(purchases: List<Purchase>): List<PurchaseInfo> {
        return purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .map { PurchaseInfo(it) }
    }

    private fun acknowledge(purchases: List<PurchaseInfo>) {
        if (!shouldAutoAcknowledge) return
        for (purchase in purchases.filter { !it.isAcknowledged }) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(params) { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    log("Acknowledged: ${purchase.product}")
                    billingEventListener?.onPurchaseAcknowledged(purchase)
                } else {
                    onError(result)
                }
            }
        }
    }

    /**
     * Opens the store's purchase flow for a subscription fetched by this connector, with its first
     * offer. The outcome reaches the listener later: onProductsPurchased, or onBillingError.
     */
    fun subscribe(activity: Activity, productId: String) {
        val client = billingClient
        if (client == null || !client.isReady) {
            onError(BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not ready"))
            return
        }
        val product = fetchedProducts.find { it.product == productId }
        if (product == null) {
            onError(BillingResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "$productId is not fetched"))
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product.productDetails)
            .setOfferToken(product.subscriptionOfferDetails[0].offerToken)
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) onError(result)
    }

    /**
     * Ends the connection. No callback reaches the listener after this.
     */
    fun release() {
        billingClient?.endConnection()
        billingClient = null
        billingEventListener = null
    }

    private fun onError(result: BillingResult) {
        log("Billing error ${result.responseCode}: ${result.debugMessage}")
        billingEventListener?.onBillingError(this, BillingResponse(result.responseCode, result.debugMessage))
    }

    private fun log(message: String) {
        if (shouldEnableLogging) Log.d("BillingConnector", message)
    }
}
