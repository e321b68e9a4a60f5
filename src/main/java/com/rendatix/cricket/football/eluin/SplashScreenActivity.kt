/*
 * Shows the splash layout and makes sure a Firebase user is signed in, then opens MainActivity
 * after a delay and finishes itself. With no current user it first creates an account with a
 * generated email and a random UUID password, and either path ends in launchHomeScreen.
 */
package com.rendatix.cricket.football.eluin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import java.util.UUID

class SplashScreenActivity : AppCompatActivity() {

    private var mAuth: FirebaseAuth? = null


    private fun launchHomeScreen() {

        // The 1500 ms delay is posted on the main looper. Calling finish() takes the splash off
        // the back stack, so Back from MainActivity does not return here.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1500)
    }


    private fun signUpRandomUserAndProceed() {

        val email = Common.generateRandomFirebaseId() + "@gmail.com"
        val pass = UUID.randomUUID().toString()

        // The listener does not check the task result, so the app moves on whether account
        // creation succeeded or failed.
        mAuth?.createUserWithEmailAndPassword(email, pass)
            ?.addOnCompleteListener(this) { task ->

                launchHomeScreen()

            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)


        mAuth = FirebaseAuth.getInstance()

        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser == null) {
            signUpRandomUserAndProceed()
        } else {
            launchHomeScreen()
        }
    }
}
