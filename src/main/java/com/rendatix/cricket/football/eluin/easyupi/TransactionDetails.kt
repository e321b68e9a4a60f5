package com.rendatix.cricket.football.eluin.easyupi

/**
 * What the UPI app answered (its txnId, responseCode, ApprovalRefNo, Status and txnRef), with the
 * amount that was requested. A value the app left out is null.
 */
data class TransactionDetails(
    val transactionId: String?,
    val responseCode: String?,
    val approvalRefNo: String?,
    val transactionStatus: String?,
    val transactionRefId: String?,
    val amount: String?
)
