package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.models.TeamRankings

import kotlin.comparisons.compareValues

internal class TeamRankingComparator : Comparator<TeamRankings> {
    /**
     * Ranks teams in ascending order of their numeric ranking, so 1 comes before 2; null values
     * sort first.
     */
    override fun compare(a: TeamRankings?, b: TeamRankings?): Int = compareValues(a?.ranking,b?.ranking)
}
