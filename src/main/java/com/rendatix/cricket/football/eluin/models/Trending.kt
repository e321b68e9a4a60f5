package com.rendatix.cricket.football.eluin.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

/**
 * Open so TrendingById can add the full description. The queries order by "isPast", so past is
 * stored under that key.
 */
open class Trending(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var endTime: Timestamp? = null,
    @get:PropertyName("isPast") @set:PropertyName("isPast") var past: Boolean? = null,
)
