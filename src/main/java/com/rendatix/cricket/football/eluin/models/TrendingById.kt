package com.rendatix.cricket.football.eluin.models

/**
 * A trending item with its full description, which holds HTML markup.
 */
data class TrendingById(
    var fullDescription: String? = null
) : Trending()
