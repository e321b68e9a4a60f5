/*
 * Holds one premium entry's title, which stays null when the stored field is absent.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.firestore.PropertyName

data class PremiumInfo(
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title:String? = null,
)
