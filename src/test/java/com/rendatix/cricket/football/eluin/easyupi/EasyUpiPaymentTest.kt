package com.rendatix.cricket.football.eluin.easyupi

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.rendatix.cricket.football.eluin.payments.UPIHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A UPI payment as UPIHelper makes it: the upi://pay request that the picked UPI app gets, and
 * that app's answer handed to the listener.
 */
@RunWith(RobolectricTestRunner::class)
class EasyUpiPaymentTest {
    /**
     * Holds TransactionDetails for completed payments and the string "cancelled" for cancels, in
     * order.
     */
    private val answers = mutableListOf<Any>()

    private val listener = object : PaymentStatusListener {
        override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
            answers += transactionDetails
        }

        override fun onTransactionCancelled() {
            answers += "cancelled"
        }
    }

    /**
     * A plain activity started at construction, so each test has a fresh host.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun installUpiApp() {
        // Registers an activity that handles VIEW intents with the upi scheme, so a UPI app can be
        // resolved.
        val app = ComponentName("upi.bank.app", "upi.bank.app.Pay")
        shadowOf(activity.packageManager).addActivityIfNotPresent(app)
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            app, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("upi") })
    }

    /** Pays through UPIHelper and returns the payment screen with the request it sent to the chooser. */
    private fun pay(): Pair<PaymentUiActivity, Intent> {
        // Arguments in order: amount, payee address, payee name, note, transaction id. The URI
        // check below maps each to its query parameter.
        UPIHelper().makePayment(activity, listener, "499", "shop@bank", "Tips Shop", "Standard plan", "TX42")
        val started = shadowOf(activity).nextStartedActivity
        val screen = Robolectric.buildActivity(PaymentUiActivity::class.java, started).setup().get()
        // Builds the payment screen from the started intent and returns the chooser intent it then
        // started for a result.
        return screen to shadowOf(screen).nextStartedActivityForResult.intent
    }

    @Test
    fun theRequestCarriesThePaymentAndTheAppsAnswerReachesTheListener() {
        installUpiApp()
        val (screen, chooser) = pay()

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val request = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, request.action)
        val uri: Uri = request.data!!
        assertEquals("upi://pay", "${uri.scheme}://${uri.authority}")
        // Both tid and tr carry the transaction id TX42. mc is fixed to "Subscription" and cu to
        // "INR".
        assertEquals(
            mapOf("pa" to "shop@bank", "pn" to "Tips Shop", "tid" to "TX42", "tr" to "TX42", "mc" to "Subscription",
                "tn" to "Standard plan", "am" to "499", "cu" to "INR"),
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it) })

        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
            Intent().putExtra("response", "txnId=AX9&responseCode=00&Status=SUCCESS&txnRef=TX42&ApprovalRefNo=777"))
        // The response supplies txnId, responseCode, ApprovalRefNo, Status and txnRef. The amount
        // 499 comes from the request, not from the response.
        assertEquals(listOf(TransactionDetails("AX9", "00", "777", "SUCCESS", "TX42", "499")), answers)
        // The payment screen finishes once it has passed the answer on.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noAnswerIsACancelAndNoUpiAppIsAnError() {
        installUpiApp()
        val (screen, chooser) = pay()
        // A cancelled result with no data counts as a cancel, not as a failed transaction.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        assertEquals(listOf<Any>("cancelled"), answers)

        // With the only UPI app removed, nothing can handle the upi intent.
        shadowOf(activity.packageManager).removeActivity(ComponentName("upi.bank.app", "upi.bank.app.Pay"))
        try {
            UPIHelper().makePayment(activity, listener, "499", "shop@bank", "Tips Shop", "Standard plan", "TX43")
            throw AssertionError("AppNotFoundException expected")
        } catch (e: AppNotFoundException) {
        }
    }
}
