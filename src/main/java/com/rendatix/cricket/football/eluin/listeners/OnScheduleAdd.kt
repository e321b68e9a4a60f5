/*
 * Callback that passes one ScheduleMatch to be added through add.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.ScheduleMatch

interface OnScheduleAdd {
    fun add(match: ScheduleMatch)
}
