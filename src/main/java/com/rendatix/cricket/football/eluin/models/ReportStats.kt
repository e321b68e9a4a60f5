/*
 * Holds the Stats entries listed under reportsStats, which is empty by default rather than null.
 */
package com.rendatix.cricket.football.eluin.models

data class ReportStats(
    val reportsStats: List<Stats> = emptyList()
)
