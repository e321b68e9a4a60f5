/*
 * Holds a non-null Banner list that defaults to empty when omitted.
 */
package com.rendatix.cricket.football.eluin.models

data class BannerResponseData(
    val banners: List<Banner> = emptyList()
)
