/*
 * Runs one UPI payment between EasyUpiPayment.startPayment and its listener. startPayment stores
 * itself in EasyUpiPayment.current and starts this activity with the prepared pay intent. onCreate
 * shows a chooser for that intent, and onActivityResult passes the app's response string to
 * current.onResponse, clears current and finishes.
 */
package com.rendatix.cricket.football.eluin.easyupi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rendatix.cricket.football.eluin.databinding.ActivityUpipayBinding

/**
 * Opens the payment request of EasyUpiPayment in the UPI app the user picks, and hands the app's
 * answer back to that payment before closing.
 */
class PaymentUiActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUpipayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpipayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Skipped when the activity is recreated, so the chooser is not opened a second time while
        // the first request is still running.
        if (savedInstanceState == null) {
            val payIntent = intent.getParcelableExtra<Intent>(EXTRA_PAY_INTENT)
            startActivityForResult(Intent.createChooser(payIntent, "Pay with"), REQUEST_PAYMENT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PAYMENT) {
            // A result with no data or no response extra passes null, which onResponse reports as
            // a cancel.
            EasyUpiPayment.current?.onResponse(data?.getStringExtra("response"))
            // Cleared so that a later result cannot reach a payment that has already been
            // answered.
            EasyUpiPayment.current = null
            finish()
        }
    }

    companion object {
        const val EXTRA_PAY_INTENT = "pay_intent"
        private const val REQUEST_PAYMENT = 4400
    }
}
