/*
 * Callback that delivers one CautionInfo value to whoever implements it.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.CautionInfo

interface FetchCautionInfo {
    fun onCautionFetch(cautionInfo: CautionInfo)
}
