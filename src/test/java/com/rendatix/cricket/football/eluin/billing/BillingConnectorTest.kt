/*
 * Checks which BillingEventListener callbacks a BillingConnector fires for each set of
 * PlayStore.ownedPurchases and each product id. The recorder turns every callback into one line of
 * events, so each test compares the whole ordered sequence and clears it between phases. Nothing
 * is recorded until idle runs the main looper. The listener is attached after connect returns, as
 * the app's screens do. The @After hook empties the owned purchases, because they outlive a single
 * test.
 */
package com.rendatix.cricket.football.eluin.billing

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The connector's rules: which callbacks fire for which answer of the Play Billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BillingConnectorTest {
    /**
     * Callback log in arrival order. Tests assert the full list, so an extra or reordered callback
     * fails them.
     */
    private val events = mutableListOf<String>()

    private val recorder = object : BillingEventListener {
        override fun onProductsFetched(productDetails: List<ProductInfo>) {
            // Logs each product with the formatted price of its first offer's first pricing phase,
            // for example "products weekly_once ₹299.00". This assumes every fetched product has
            // at least one offer and phase.
            events += "products " + productDetails.joinToString {
                it.product + " " + it.subscriptionOfferDetails[0].pricingPhases[0].formattedPrice
            }
        }

        override fun onPurchasedProductsFetched(productType: ProductType, purchases: List<PurchaseInfo>) {
            // For example "owned SUBS [monthly_once]", with the product type and the ids owned.
            events += "owned $productType ${purchases.map { it.product }}"
        }

        override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
            events += "purchased ${purchases.map { it.product }}"
        }

        override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
            events += "acknowledged ${purchase.product}"
        }

        override fun onPurchaseConsumed(purchase: PurchaseInfo) {
            events += "consumed ${purchase.product}"
        }

        override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
            // Only the response code is logged, so the tests compare codes alone.
            events += "error ${response.responseCode}"
        }
    }

    /** Built as MainActivity and SubscriptionFragment build theirs: the listener set after connect. */
    private fun connect(productId: String): BillingConnector {
        // Every auto option is on, so the tests can show which of acknowledge and consume actually
        // happen.
        val connector = BillingConnector(RuntimeEnvironment.getApplication(), BillingKeys.BASE_KEY)
            .setSubscriptionIds(listOf(productId))
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()
        connector.setBillingEventListener(recorder)
        return connector
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun clearAccount() {
        PlayStore.ownedPurchases.clear()
    }

    @Test
    fun unpaidStoreListsThePriceOwnsNothingAndEndsThePurchaseFlowAsAnError() {
        val connector = connect(BillingKeys.weekly_once)
        idle()
        // With nothing owned, connecting lists the price and then an empty owned list.
        assertEquals(listOf("products weekly_once ₹299.00", "owned SUBS []"), events)

        events.clear()
        connector.subscribe(activity(), BillingKeys.weekly_once)
        // subscribe records nothing synchronously; the error arrives only after the looper runs.
        assertEquals(emptyList<String>(), events)
        idle()
        assertEquals(listOf("error ${BillingResponseCode.ERROR}"), events)
    }

    @Test
    fun anIdTheStoreDoesNotListIsAnErrorAndCannotBeBought() {
        val connector = connect("unknown_plan")
        idle()
        // An unlisted id is reported as ITEM_UNAVAILABLE before the owned list arrives.
        assertEquals(listOf("error ${BillingResponseCode.ITEM_UNAVAILABLE}", "owned SUBS []"), events)

        events.clear()
        connector.subscribe(activity(), "unknown_plan")
        // This error comes without idle, unlike the unpaid case above.
        assertEquals(listOf("error ${BillingResponseCode.ITEM_UNAVAILABLE}"), events)
    }

    @Test
    fun aPaidSubscriptionIsReportedAndAcknowledgedOnceNeverConsumedAndAPendingOneIsNotReported() {
        PlayStore.ownedPurchases += Purchase(listOf(BillingKeys.monthly_once), "paid")
        // A pending yearly purchase sits beside the paid one and must not appear in the owned
        // list.
        PlayStore.ownedPurchases += Purchase(listOf(BillingKeys.yearly_once), "pending", Purchase.PurchaseState.PENDING)
        connect(BillingKeys.monthly_once)
        idle()
        // The paid purchase is acknowledged once and never consumed, although autoConsume is on.
        assertEquals(
            listOf("products monthly_once ₹499.00", "owned SUBS [monthly_once]", "acknowledged monthly_once"),
            events
        )

        events.clear()
        val again = connect(BillingKeys.monthly_once)
        idle()
        // A second connector sees the same purchase but does not acknowledge it again.
        assertEquals(listOf("products monthly_once ₹499.00", "owned SUBS [monthly_once]"), events)

        events.clear()
        again.subscribe(activity(), BillingKeys.monthly_once)
        idle()
        // Buying a product already owned ends with ITEM_ALREADY_OWNED.
        assertEquals(listOf("error ${BillingResponseCode.ITEM_ALREADY_OWNED}"), events)
    }

    @Test
    fun afterReleaseNoCallbackFires() {
        connect(BillingKeys.weekly_once).release()
        idle()
        val released = connect(BillingKeys.weekly_once)
        idle()
        events.clear()
        released.subscribe(activity(), BillingKeys.weekly_once)
        // Releasing before the looper runs drops the queued purchase result, so the list stays
        // empty.
        released.release()
        idle()
        assertEquals(emptyList<String>(), events)
    }
}
