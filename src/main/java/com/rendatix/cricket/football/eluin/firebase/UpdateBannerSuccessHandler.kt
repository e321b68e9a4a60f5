/*
 * Used after a banner update succeeds; reports true to the SaveSuccess callback and ignores the
 * result.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.listeners.SaveSuccess

internal class UpdateBannerSuccessHandler(private val callback: SaveSuccess) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        callback.onSave(true)
    }
}
