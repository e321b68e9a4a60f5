/*
 * Sorts by ranking ascending, so rank 1 comes before rank 2 and a default 0 comes before both.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.models.TeamRankings

internal class TeamRankingByRankingComparator : Comparator<TeamRankings> {
  override fun compare(a: TeamRankings, b: TeamRankings): Int = compareValues(a.ranking,b.ranking)

}
