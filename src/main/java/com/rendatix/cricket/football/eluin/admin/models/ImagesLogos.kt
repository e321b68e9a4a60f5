/*
 * Firestore-mapped name and url of an image or logo, with cAt and uAt timestamps stored under
 * those exact keys.
 */
package com.rendatix.cricket.football.eluin.admin.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class ImagesLogos(
    var name: String? = null, var url: String? = null, @get:PropertyName("cAt") @set:PropertyName("cAt") var cAt: Timestamp? = null, @get:PropertyName("uAt") @set:PropertyName("uAt") var uAt: Timestamp? = null
)
