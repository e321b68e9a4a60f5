package com.rendatix.cricket.football.eluin.models

/**
 * A TrendingData built without arguments holds an empty list, never null.
 */
data class TrendingData(
    var trendingList: List<Trending> = emptyList()
)
