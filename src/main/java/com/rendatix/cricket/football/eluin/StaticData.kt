/*
 * Holds process-wide, mutable caches of fetched lists plus an ad flag. Each list stays null until
 * some caller assigns it, so every reader must handle null.
 */
package com.rendatix.cricket.football.eluin

import com.rendatix.cricket.football.eluin.models.Banner
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.ScheduleMatch

object StaticData {
    var upcomingPredictions: List<Prediction>? = null
    var winnersPredictions: List<Prediction>? = null
    var bannersList: List<Banner>? = null
    var matchSchedules: List<ScheduleMatch>? = null

    var isInterstitialAdShown = false


}
