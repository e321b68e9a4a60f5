/*
 * A success listener that ignores its Void? result and reports true to SaveSuccess.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.listeners.SaveSuccess

internal class MarkCompletedSuccessHandler(private val callback: SaveSuccess) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        callback.onSave(true)
    }
}
