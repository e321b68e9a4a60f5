/*
 * Wraps a list of Prediction entries that defaults to empty rather than null.
 */
package com.rendatix.cricket.football.eluin.models

data class PredictionData(
    var predictions: List<Prediction> = emptyList()
)
