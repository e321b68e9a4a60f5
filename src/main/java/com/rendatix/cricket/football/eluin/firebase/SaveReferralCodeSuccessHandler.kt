/*
 * A single shared success listener that only logs and notifies no callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log

internal object SaveReferralCodeSuccessHandler : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        Log.d("DebuggingCode: ", "code write success")
    }
}
