/*
 * Builds a UPI payment request from the caller's payee, amount, description and transaction
 * details, starts it on the given activity and registers the caller's status listener on that same
 * payment object.
 */
package com.rendatix.cricket.football.eluin.payments

import android.app.Activity
import com.rendatix.cricket.football.eluin.easyupi.AppNotFoundException
import com.rendatix.cricket.football.eluin.easyupi.EasyUpiPayment
import com.rendatix.cricket.football.eluin.easyupi.PaymentApp
import com.rendatix.cricket.football.eluin.easyupi.PaymentStatusListener

class UPIHelper {
    @Throws(AppNotFoundException::class)
    fun makePayment(activity: Activity, listener: PaymentStatusListener, amount: String, upi: String, name: String, desc: String, transactionId: String) {
        // The transaction id is used as both the transaction id and the reference id. Every
        // request carries the fixed merchant code "Subscription", and the amount string is passed
        // through unchanged.
        val easyUpiPayment = EasyUpiPayment(activity) {
            setPaymentApp(PaymentApp.ALL)
            payeeVpa = upi
            payeeName = name
            this.transactionId = transactionId
            transactionRefId = transactionId
            payeeMerchantCode = "Subscription"
            description = desc
            this.amount = amount
        }

        easyUpiPayment.startPayment()
        easyUpiPayment.setPaymentStatusListener(listener)
    }
}
