/*
 * Checks an AdminPrediction field by field in a fixed order and stops at the first empty one. It
 * shows a short toast naming that field and returns false. Only when all nine checks pass does it
 * return true.
 */
package com.rendatix.cricket.football.eluin.admin.validations

import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction

object Validation {
    /**
     * Only the first empty field is reported, so a form with several blanks takes one call per fix
     * to surface each toast.
     */
    fun isValidAdminPrediction(adminPrediction: AdminPrediction): Boolean {
        if (adminPrediction.seriesName.isEmpty()) {
            Common.showShortToast("Series Name is Empty")
            return false
        } else if (adminPrediction.stadium.isEmpty()) {
            Common.showShortToast("Stadium Name is Empty")
            return false
        } else if (adminPrediction.team1Name.isEmpty()) {
            Common.showShortToast("Team1 Name is Empty")
            return false
        } else if (adminPrediction.team2Name.isEmpty()) {
            Common.showShortToast("Team2 Name is Empty")
            return false

        } else if (adminPrediction.team1Logo.isEmpty()) {
            Common.showShortToast("Team1 Logo/Image is Empty")
            return false

        } else if (adminPrediction.team2Logo.isEmpty()) {
            Common.showShortToast("Team2 Logo/Image is Empty")
            return false

        } else if (adminPrediction.matchTime.replace("select time", "").isEmpty()) {
            // Reached when matchTime is empty after every "select time" occurrence is removed, so
            // a value holding only that text counts as empty.
            Common.showShortToast("Match Time is Empty")
            return false
        } else if (adminPrediction.stats.isEmpty()) {
            Common.showShortToast("Predictions are empty")
            return false
        } else if (adminPrediction.reports.isEmpty()) {
            Common.showShortToast("Reports and Stats are empty")
            return false
        }
        return true
    }
}
