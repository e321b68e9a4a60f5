/*
 * Holds one match's name, teams, logo links, start Timestamp and stats count, matched to stored
 * fields by property name.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.Timestamp

data class ScheduleMatchInfo(
    var matchName: String? = null,
    var team1: String? = null,
    var team2: String? = null,
    var team1Logo: String? = null,
    var team2Logo: String? = null,
    var scheduleTime: Timestamp? = null,
    var numberOfStats: Int? = null
)
