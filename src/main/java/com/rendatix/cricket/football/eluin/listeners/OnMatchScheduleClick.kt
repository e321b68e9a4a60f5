/*
 * Callback that passes the clicked ScheduleMatch through a method named click.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.ScheduleMatch

interface OnMatchScheduleClick {
    fun click(scheduleMatch: ScheduleMatch)
}
