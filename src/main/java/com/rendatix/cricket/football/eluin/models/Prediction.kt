/*
 * Adds two nullable flags to the fields inherited from AdminPrediction.
 */
package com.rendatix.cricket.football.eluin.models

import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction

data class Prediction(
    var isScheduled: Boolean? = null,

    var displayVIP: Boolean? = null
) : AdminPrediction()
