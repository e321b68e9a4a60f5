package com.rendatix.cricket.football.eluin.easyupi

/**
 * The UPI app a payment request goes to. ALL names no package, so the user picks any installed
 * UPI app.
 */
enum class PaymentApp(val packageName: String?) {
    ALL(null)
}
