package com.rendatix.cricket.football.eluin.easyupi

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * A UPI payment request, set up in the block: payee, transaction ids, merchant code, note and
 * amount. startPayment opens it as a upi://pay link in the UPI app the user picks, through
 * PaymentUiActivity, and the app's answer reaches the listener set by setPaymentStatusListener.
 */
class EasyUpiPayment(private val activity: Activity, block: EasyUpiPayment.() -> Unit) {
    var payeeVpa: String? = null
    var payeeName: String? = null
    var transactionId: String? = null
    var transactionRefId: String? = null
    var payeeMerchantCode: String? = null
    var description: String? = null
    var amount: String? = null
    private var paymentApp = PaymentApp.ALL
    private var paymentStatusListener: PaymentStatusListener? = null

    init {
        block()
    }

    fun setPaymentApp(paymentApp: PaymentApp) {
        this.paymentApp = paymentApp
    }

    fun setPaymentStatusListener(listener: PaymentStatusListener) {
        paymentStatusListener = listener
    }

    @Throws(AppNotFoundException::class)
    fun startPayment() {
        val uri = Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", payeeVpa)
            .appendQueryParameter("pn", payeeName)
            .appendQueryParameter("tid", transactionId)
            .appendQueryParameter("tr", transactionRefId)
            .appendQueryParameter("mc", payeeMerchantCode)
            .appendQueryParameter("tn", description)
            .appendQueryParameter("am", amount)
            .appendQueryParameter("cu", "INR")
            .build()
        val payIntent = Intent(Intent.ACTION_VIEW, uri).setPackage(paymentApp.packageName)
        if (activity.packageManager.queryIntentActivities(payIntent, 0).isEmpty()) {
            throw AppNotFoundException("No UPI app is installed")
        }
        current = this
        activity.startActivity(
            Intent(activity, PaymentUiActivity::class.java).putExtra(PaymentUiActivity.EXTRA_PAY_INTENT, payIntent)
        )
    }

    /**
     * response is the UPI app's answer, "key=value" pairs joined by "&" whose keys differ in case
     * from app to app. No answer means the user left the app without paying.
     */
    internal fun onResponse(response: String?) {
        val listener = paymentStatusListener ?: return
        if (response.isNullOrEmpty()) {
            listener.onTransactionCancelled()
            return
        }
        val values = response.split("&").map { it.split("=", limit = 2) }
            .filter { it.size == 2 }
            .associate { it[0].lowercase() to Uri.decode(it[1]) }
        listener.onTransactionCompleted(
            TransactionDetails(
                values["txnid"],
                values["responsecode"],
                values["approvalrefno"],
                values["status"],
                values["txnref"],
                amount
            )
        )
    }

    companion object {
        /** The payment that PaymentUiActivity is running. */
        internal var current: EasyUpiPayment? = null
    }
}
