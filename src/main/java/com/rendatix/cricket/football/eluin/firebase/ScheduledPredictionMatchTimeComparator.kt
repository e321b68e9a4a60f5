package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.models.Prediction

import kotlin.comparisons.compareValues

internal class ScheduledPredictionMatchTimeComparator : Comparator<Prediction> {
    /**
     * Gives the same ordering as PredictionMatchTimeComparator, with the latest matchTimeMillis
     * first and nulls last; for example 8, null, 3 gives 8, 3, null.
     */
    override fun compare(a: Prediction?, b: Prediction?): Int = compareValues(b?.matchTimeMillis,a?.matchTimeMillis)
}
