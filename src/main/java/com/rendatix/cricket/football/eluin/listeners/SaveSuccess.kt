/*
 * Callback that reports the outcome of a save as a success flag.
 */
package com.rendatix.cricket.football.eluin.listeners

interface SaveSuccess {
    fun onSave(success: Boolean)
}
