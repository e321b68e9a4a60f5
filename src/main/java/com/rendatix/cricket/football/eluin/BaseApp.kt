/*
 * Stores the constructed instance in a companion field so context() can hand out its application
 * context, and on create starts Firebase and the Facebook SDK with app-event logging.
 */
package com.rendatix.cricket.football.eluin

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.sadfxg.fasg.App

class BaseApp : App(0) {
    init {
        instance = this
    }

    companion object {
        private var instance: BaseApp? = null

        /**
         * The instance is force-unwrapped, so calling this before the object is constructed
         * throws.
         */
        fun context(): Context {
            return instance!!.applicationContext
        }
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))

        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
    }
}
