/*
 * A success listener that passes true to the given SaveSuccess whatever the Void? result holds.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.listeners.SaveSuccess

internal class SaveSubscriptionSuccessHandler(
    private val saveSuccess: SaveSuccess
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        saveSuccess.onSave(true)
    }
}
