/*
 * Callback that reports a delete outcome as a single success flag.
 */
package com.rendatix.cricket.football.eluin.listeners

interface DeleteData {
    fun onDelete(success: Boolean)
}
