/*
 * Callback that hands a List of ScheduleMatch entries to its implementer.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.ScheduleMatch

interface FetchMatchSchedules {
    fun onMatchSchedule(scheduleList : List<ScheduleMatch>)
}
