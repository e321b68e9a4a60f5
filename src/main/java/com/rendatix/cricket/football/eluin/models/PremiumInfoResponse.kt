/*
 * Groups premium entries with a show flag, a title and a heading, all read from stored fields of
 * those names.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.firestore.PropertyName

/**
 * The annotations keep isShow under that exact stored name, because Firestore's mapper otherwise
 * strips the is prefix.
 */
data class PremiumInfoResponse(
    val info: List<PremiumInfo>? = emptyList(),
    @get:PropertyName("isShow")
    @set:PropertyName("isShow")
    var isShow:Boolean = false,
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title:String? = null,
    @get:PropertyName("heading")
    @set:PropertyName("heading")
    var heading:String? = null
)
