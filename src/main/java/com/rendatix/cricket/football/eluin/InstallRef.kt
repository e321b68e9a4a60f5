/*
 * Reads the Play install referrer and stores it with the user record. checkForInstallReferrer
 * opens an asynchronous InstallReferrerClient connection; on an OK response it reads the referrer
 * string and passes it to saveReferralInfo. That method sets it on the given BasicUserInfo and
 * saves it through FirebaseDBHelper. When the save callback fires, the first-run flag is cleared
 * and the record is cached as JSON in SharedPref. Other response codes are only logged.
 */
package com.rendatix.cricket.football.eluin

import android.content.Context
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.BasicUserInfo

object InstallRef {
    fun checkForInstallReferrer(context: Context, userinfo: BasicUserInfo?){
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        val referrerClientStateListener = object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established, referrer data is now available
                        try {
                            // An exception while reading the referrer is swallowed, so that case
                            // saves nothing.
                            val referrerDetails = referrerClient.installReferrer
                            val referrerUrl = referrerDetails.installReferrer
                            // Handle the referrer URL here
                            Log.d("DebuggingCode: ", "Referrer URL: $referrerUrl")
                            saveReferralInfo(referrerUrl, userinfo,context)
                        } catch (_: Exception){

                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.d("DebuggingCode: ", "error info")
                    }
                    else -> {
                        Log.d("DebuggingCode: ", "error info")
                    }
                }

                // The connection is closed after every response code, including failures.
                referrerClient.endConnection()
            }
            override fun onInstallReferrerServiceDisconnected() {
            }
        }
        referrerClient.startConnection(referrerClientStateListener)
    }
    /**
     * With a null userinfo nothing is saved and the first-run flag stays set.
     */
    private fun saveReferralInfo(referrerUrl: String?, userinfo: BasicUserInfo?, context: Context) {
        userinfo?.referrerUrl = referrerUrl
        if (userinfo != null) {
            FirebaseDBHelper().saveUserInfo(userinfo,object : SaveSuccess {
                // This runs whatever isSuccess is, so a failed remote save still ends first-run
                // and caches the record.
                override fun onSave(isSuccess: Boolean) {
                    SharedPref.setUserFirstTimeOver(context)
                    val userJson = Common.gson.toJson(userinfo)
                    SharedPref.setUserInfo(context, userJson)
                }
            })
        }

    }
}
