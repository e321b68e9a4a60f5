/*
 * A success listener that passes true to the SaveSuccess callback whatever the Void? result holds.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.listeners.SaveSuccess

internal class SaveImagesLogosSuccessHandler(
    private val callback: SaveSuccess
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        callback.onSave(true)
    }
}
