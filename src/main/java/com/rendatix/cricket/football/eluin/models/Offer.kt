/*
 * Maps a Firestore offer document with creation and update timestamps, display text, a rating and
 * a link. All fields default to null, which gives the no-argument constructor Firestore needs, and
 * each annotation pins the stored field name, so renaming a property keeps its stored name.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class Offer(
    @get:PropertyName("id") @set:PropertyName("id")
    var id: String? = null,

    @get:PropertyName("cAt") @set:PropertyName("cAt")
    var cAt: Timestamp? = null,

    @get:PropertyName("uAt") @set:PropertyName("uAt")
    var uAt: Timestamp? = null,

    @get:PropertyName("logo") @set:PropertyName("logo")
    var logo: String? = null,

    @get:PropertyName("offerTitle") @set:PropertyName("offerTitle")
    var offerTitle: String? = null,

    @get:PropertyName("offerMessage") @set:PropertyName("offerMessage")
    var offerMessage: String? = null,

    @get:PropertyName("rating") @set:PropertyName("rating")
    var rating: Double? = null,

    @get:PropertyName("siteLink") @set:PropertyName("siteLink")
    var siteLink: String? = null

)
