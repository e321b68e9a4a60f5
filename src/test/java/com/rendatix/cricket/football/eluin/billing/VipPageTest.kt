/*
 * Covers the VIP page reached from the home screen through UserAppTest's helpers. It checks the
 * plan prices read from the store, the payment dialog that opens when a purchase is not paid, and
 * the UPI route when the SIM country is India. A purchase placed in PlayStore.ownedPurchases
 * before the home screen starts makes the app premium. That unlocks tips and hides the ad view
 * even with ads turned on. The @After hook empties the owned purchases so that no test starts
 * paid.
 */
package com.rendatix.cricket.football.eluin.billing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.UserAppTest
import com.rendatix.cricket.football.eluin.easyupi.PaymentUiActivity
import com.rendatix.cricket.football.eluin.fragments.PredictionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The VIP page on the unpaid Play Billing stand-in (store prices, the fallback of a purchase that
 * is not paid), and the app made premium by an account that a test has set paid.
 */
class VipPageTest : UserAppTest() {
    @After
    fun clearAccount() {
        PlayStore.ownedPurchases.clear()
    }

    /** Home with one tip, then a tap on its VIP row. */
    private fun openVipPage(): MainActivity {
        // One upcoming tip, so the free list holds a row for it, and its last row opens the VIP
        // page.
        prediction("p1", "India", "Australia", 2, stats = listOf(stat("Toss", "India")))
        val home = startHome()
        tap(rows(home.findViewById(R.id.rvFreeUpcomingTips)).last())
        return home
    }

    /**
     * The three plan views in the order basic, standard, premium, matching the rising prices
     * checked below.
     */
    private val plans = listOf(R.id.viewPlanBasic, R.id.viewPlanStandard, R.id.viewPlanPremium)

    @Test
    fun vipPageShowsTheStorePricesAndAnUnpaidPurchaseOpensThePaymentOptions() {
        val home = openVipPage()
        assertEquals(listOf("₹299.00", "₹499.00", "₹999.00"),
            plans.map { home.findViewById<View>(it).findViewById<TextView>(R.id.tvPlanPrice).text.toString() })

        tap(home.findViewById(R.id.viewPlanStandard))
        val options = dialog()
        assertTrue(options.isShowing)
        // With no SIM country set, the options dialog keeps its UPI button hidden.
        assertEquals(View.GONE, options.findViewById<View>(R.id.btnUPI).visibility)
        assertFalse(home.isPremium)
    }

    @Test
    fun inIndiaAnUnpaidPurchaseOpensTheUpiFormAndTheUpiAppAtTheNumberOfThePlansStorePrice() {
        // The SIM country "in" is what turns on the UPI route in this test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
        // Firestore config for the UPI form, with the caution notice turned off.
        put("config", "upi_paymeny_info", "isEnableV2" to false, "upi_id" to "tips@upi")
        put("config", "cautionInfo", "isShow" to false, "upiId" to "tips@upi")
        val home = openVipPage()
        // A package with an activity that handles VIEW intents with the upi scheme, so a UPI app
        // can be found.
        val upiApp = ComponentName("upi.bank.app", "upi.bank.app.Pay")
        shadowOf(home.packageManager).addActivityIfNotPresent(upiApp)
        shadowOf(home.packageManager).addIntentFilterForActivity(
            upiApp, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("upi") })

        tap(home.findViewById(R.id.viewPlanPremium))
        // The dialog text carries the premium plan's store price, 999.00.
        assertTrue(texts(dialog().window!!.decorView).contains(
            "Pay Rs.999.00 to below UPI ID or scan above QR code, your PREMIUM plan subscription will be activated"))
        // Skips any other started activities until PaymentUiActivity; first() throws if none was
        // started.
        val pay = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == PaymentUiActivity::class.java.name }
        // The UPI am parameter is the price as a bare number, with no currency sign.
        assertEquals("999.00", pay.getParcelableExtra<Intent>(PaymentUiActivity.EXTRA_PAY_INTENT)!!.data!!.getQueryParameter("am"))
        assertFalse(home.isPremium)
    }

    @Test
    fun anAccountThatPaidMakesTheAppPremium() {
        // The yearly purchase is owned before the home screen starts, so the first premium check
        // already sees it.
        PlayStore.ownedPurchases += Purchase(listOf(BillingKeys.yearly_once), "paid")
        // Ads are switched on in config, so the hidden ad view below shows that premium overrides
        // the setting.
        put("config", "cautionInfo", "isShow" to false, "showAds" to true)
        prediction("p1", "India", "Australia", 2, stats = listOf(stat("Toss", "India")))
        val home = startHome()
        assertTrue(home.checkPremiumStatus())

        tap(home.findViewById(R.id.llFree))
        val list = home.top<androidx.fragment.app.Fragment>().requireView().findViewById<RecyclerView>(R.id.rvFreeUpcomingTips)
        assertEquals(listOf("India"), tips(list))
        tap(rows(list).first().findViewById(R.id.tvViewTips))
        val page = home.top<PredictionsFragment>().requireView()
        // The tip's statistic rows are readable as a premium user.
        assertEquals(listOf(listOf("Toss", "India")), rowTexts(page.findViewById(R.id.rvPredictions)))

        tap(home.findViewById(R.id.llApps))
        // The apps tab keeps its ad view gone despite showAds being true.
        assertEquals(View.GONE, home.top<androidx.fragment.app.Fragment>().requireView().findViewById<View>(R.id.adView).visibility)
    }
}
