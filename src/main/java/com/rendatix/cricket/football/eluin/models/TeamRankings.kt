package com.rendatix.cricket.football.eluin.models

/**
 * One row of a team or player ranking; ranking is the position, 1 first.
 */
data class TeamRankings(
    var id: String? = null,
    var logo: String? = null,
    var name: String? = null,
    var ranking: Long = 0L,
    var rating: String? = null
)
