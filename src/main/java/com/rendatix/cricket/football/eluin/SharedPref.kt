/*
 * Wraps one private SharedPreferences file, MyPrefs, holding one-way flags plus a referral string
 * and the user-info JSON. Each flag setter writes only one value (true, or false for the
 * first-time flag), so flags never flip back through this code. Writes use apply(), which updates
 * the in-memory copy at once and persists to disk in the background, so reads in the same process
 * see the new value immediately.
 */
package com.rendatix.cricket.football.eluin

import android.content.Context
import android.content.SharedPreferences

object SharedPref {
    const val PREFS_NAME = "MyPrefs"
    const val IS_CAUTION_SHOWED = "IS_CAUTION_SHOWED"
    const val IS_SURVEY_SHOWED = "IS_SURVEY_SHOWED"
    const val IS_USER_FIRST_TIME = "IS_USER_FIRST_TIME"
    const val IS_REFERRAL_SHOWN = "IS_REFERRAL_SHOWN"
    const val REFERRAL_CODE = "REFERRAL_CODE"
    const val USER_PAID = "USER_PAID"
    /**
     * Holds the Gson JSON of BasicUserInfo written by Common and InstallRef.
     */
    const val USER_INFO = "USER_INFO"

    private fun getSharedPref(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun isCautionShowed(context: Context): Boolean {
        return getSharedPref(context).getBoolean(IS_CAUTION_SHOWED, false);
    }
    fun isSurveyShowed(context: Context): Boolean {
        return getSharedPref(context).getBoolean(IS_SURVEY_SHOWED, false);
    }

    fun setCautionShowed(context: Context) {
        val editor = getSharedPref(context).edit()
        editor.putBoolean(IS_CAUTION_SHOWED, true)
        editor.apply() // Asynchronously saves changes
    }
    fun setSurveyShowed(context: Context) {
        val editor = getSharedPref(context).edit()
        editor.putBoolean(IS_SURVEY_SHOWED, true)
        editor.apply() // Asynchronously saves changes
    }
    fun isUserFirstTime(context: Context): Boolean {
        // Defaults to true, so a fresh install counts as first time until setUserFirstTimeOver
        // runs.
        return getSharedPref(context).getBoolean(IS_USER_FIRST_TIME, true);
    }
    fun setUserFirstTimeOver(context: Context) {
        val editor = getSharedPref(context).edit()
        editor.putBoolean(IS_USER_FIRST_TIME, false)
        editor.apply() // Asynchronously saves changes
    }
    fun setReferralInfo(context: Context,info: String) {
        val editor = getSharedPref(context).edit()
        editor.putString(REFERRAL_CODE, info)
        editor.apply()
    }
    fun getReferralCode(context: Context): String? {
        // A missing entry returns an empty string rather than null.
        return getSharedPref(context).getString(REFERRAL_CODE, "");
    }
    fun setUserInfo(context: Context,info: String) {
        val editor = getSharedPref(context).edit()
        editor.putString(USER_INFO, info)
        editor.apply()
    }
    fun getUserInfo(context: Context): String? {
        // A missing entry returns an empty string, which Common.getUserinfo treats as no stored
        // user.
        return getSharedPref(context).getString(USER_INFO, "");
    }
    fun isUserPaid(context: Context): Boolean{
        // Defaults to false until setUserPaid has run.
        return getSharedPref(context).getBoolean(USER_PAID, false)
    }
    fun setUserPaid(context: Context) {
        val editor = getSharedPref(context).edit()
        editor.putBoolean(USER_PAID, true)
        editor.apply() // Asynchronously saves changes
    }
}
