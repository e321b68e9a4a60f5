/*
 * Holds a named question and its answer, with an isFree flag whose annotations keep it stored as
 * isFree rather than free.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.firestore.PropertyName

data class Stats(
    val name: String? = null,
    @get:PropertyName("isFree")
    @set:PropertyName("isFree")
    var isFree: Boolean? = null,
    @get:PropertyName("question")
    @set:PropertyName("question")
    var question:String? = null,
    @get:PropertyName("answer")
    @set:PropertyName("answer")
    var answer: String? = null
)
