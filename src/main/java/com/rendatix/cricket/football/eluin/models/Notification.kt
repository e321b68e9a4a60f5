/*
 * Maps a Firestore notification document; every parameter has a default, so Kotlin also generates
 * the no-argument constructor Firestore uses to create it.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

data class Notification(
        @get:PropertyName("id") @set:PropertyName("id")
        var id: String? = null,

        var title: String? = null,


        @get:PropertyName("description") @set:PropertyName("description")
        var description: String? = null,


        @get:PropertyName("createdAt") @set:PropertyName("createdAt")
        var createdAt: Timestamp? = null, // Firestore timestamp


        @get:PropertyName("image") @set:PropertyName("image")
        var image: String? = null
)
