/*
 * Banner record read from and written to Firestore under fixed property names.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.firestore.PropertyName

/**
 * All-default nullable vars give the no-argument constructor that Firestore deserialization
 * requires.
 */
data class Banner(
    @get:PropertyName("name") @set:PropertyName("name")
    var name: String? = null,
    @get:PropertyName("matchId") @set:PropertyName("matchId")
    var matchId: String? = null,
    @get:PropertyName("url") @set:PropertyName("url")
    var url: String? = null,
    @get:PropertyName("affLink") @set:PropertyName("affLink")
    var affLink: String? = null
)
