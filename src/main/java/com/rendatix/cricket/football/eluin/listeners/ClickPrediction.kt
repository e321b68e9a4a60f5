/*
 * Callback that hands one AdminPrediction, from the admin models, onward.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction

interface ClickPrediction {
    fun onPredictionClick(adminPrediction: AdminPrediction)
}
