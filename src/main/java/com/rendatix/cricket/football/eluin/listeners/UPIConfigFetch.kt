/*
 * Callback that delivers one UPIConfigInfo through the onPConfigFetch method.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.UPIConfigInfo

interface UPIConfigFetch {
    fun onPConfigFetch(info : UPIConfigInfo)
}
