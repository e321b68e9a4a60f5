/*
 * Maps a Firestore document of notice settings: its text, an optional UPI section, and flags for
 * ads, survey and referral. Firestore builds it with the no-argument constructor and fills it
 * through the annotated setters, so stored field names must match the annotation strings.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.firestore.PropertyName

data class CautionInfo(
    @get:PropertyName("isShow") @set:PropertyName("isShow")
    var isShow: Boolean,

    @get:PropertyName("message") @set:PropertyName("message")
    var message: String?,

    @get:PropertyName("heading") @set:PropertyName("heading")
    var heading: String?,

    @get:PropertyName("buttonName") @set:PropertyName("buttonName")
    var buttonName: String?,

    @get:PropertyName("showUPI") @set:PropertyName("showUPI")
    var showUPI: Boolean?,

    @get:PropertyName("upiId") @set:PropertyName("upiId")
    var upiId: String?,

    @get:PropertyName("qrCode") @set:PropertyName("qrCode")
    var qrCode: String?,

    @get:PropertyName("showAds") @set:PropertyName("showAds")
    var showAds: Boolean?,
    @get:PropertyName("telegramLink") @set:PropertyName("telegramLink")
    var telegramLink: String?,

    @get:PropertyName("isShowSurvey") @set:PropertyName("isShowSurvey")
    var isShowSurvey: Boolean?,

    @get:PropertyName("isHideReferral") @set:PropertyName("isHideReferral")
    var isHideReferral: Boolean?,

    @get:PropertyName("help_video") @set:PropertyName("help_video")
    var help_video: String?,
) {
    /**
     * Firestore needs this empty constructor, and unlike the primary one it starts the optional
     * flags at false, not null.
     */
    constructor() : this(false, null, null, null, false, null, null, false, null, false, false, null)
}
