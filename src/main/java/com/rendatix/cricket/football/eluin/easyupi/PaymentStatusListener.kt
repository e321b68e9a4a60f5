package com.rendatix.cricket.football.eluin.easyupi

/**
 * The UPI app's answer: its transaction details, or cancelled when it gave no answer.
 */
interface PaymentStatusListener {
    fun onTransactionCompleted(transactionDetails: TransactionDetails)
    fun onTransactionCancelled()
}
