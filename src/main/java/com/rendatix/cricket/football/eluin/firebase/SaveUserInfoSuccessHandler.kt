/*
 * A success listener that logs a user write success, then reports true to the SaveSuccess
 * callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess

internal class SaveUserInfoSuccessHandler(
    private val callback: SaveSuccess
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        Log.d("DebuggingCode: ", "user write success")
        callback.onSave(true)
    }
}
