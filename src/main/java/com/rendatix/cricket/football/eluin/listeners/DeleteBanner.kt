/*
 * Callback carrying only an integer position; no Banner object is passed.
 */
package com.rendatix.cricket.football.eluin.listeners

interface DeleteBanner {
    fun onDelete(position: Int)
}
