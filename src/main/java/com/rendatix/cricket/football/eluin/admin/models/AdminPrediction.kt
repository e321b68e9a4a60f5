/*
 * Firestore-mapped match prediction for the admin side, holding series, team, venue and timing
 * fields plus Stats lists for stats and reports.
 */
package com.rendatix.cricket.football.eluin.admin.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import com.rendatix.cricket.football.eluin.models.Stats

/**
 * Every parameter has a default, which gives Firestore the no-argument constructor it needs, and
 * the PropertyName pairs pin the stored keys such as cAt, uAt and isPast.
 */
open class AdminPrediction(
    @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
    @get:PropertyName("cAt") @set:PropertyName("cAt") var cAt: Timestamp? = null,
    @get:PropertyName("uAt") @set:PropertyName("uAt") var uAt: Timestamp? = null,
    var seriesLogo:String="",
    var seriesName:String="",
    var team1Logo:String="",
    var team1Name:String="",
    var team2Logo:String="",
    var live:Boolean?=false,
    var team2Name:String="",
    var matchTime:String="",
    var stadium:String="",
    var matchTimeMillis: Timestamp?=null,
    @get:PropertyName("stats") @set:PropertyName("stats") var stats: List<Stats> = emptyList(),
    @get:PropertyName("reports") @set:PropertyName("reports") var reports: List<Stats> = emptyList(),
    @get:PropertyName("isPast") @set:PropertyName("isPast") var isPast: Boolean? = null,
)
