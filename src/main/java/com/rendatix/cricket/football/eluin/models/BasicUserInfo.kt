/*
 * Holds one user's record as Firestore maps it to and from a document: account and country
 * details, subscription and payment data with Timestamp dates, and many nullable Boolean flags for
 * screens and buttons. Every property is a var with a null default, which gives Kotlin a
 * no-argument constructor and setters, as Firestore's object mapping needs.
 */
package com.rendatix.cricket.football.eluin.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

/**
 * Fields missing from a stored document stay null, so callers must treat a null flag apart from
 * false. The PropertyName pair on uId fixes its document key as uId for both reads and writes.
 */
data class BasicUserInfo(
    @get:PropertyName("uId") @set:PropertyName("uId") var uId: String? = null,
    var createdAt: Timestamp? = null,
    var updatedAt: Timestamp? = null,
    var country: String? = null,
    var predictionHomePage: Boolean? = null,
    var predictionWinnersPage: Boolean? = null,
    var vipClick: Boolean? = null,
    var winnersClick: Boolean? = null,
    var getMoreTips: Boolean? = null,
    var moreClick: Boolean? = null,
    var reportsStatsClick: Boolean? = null,
    var basicPlanClick: Boolean? = null,
    var standardPlanClick: Boolean? = null,
    var premiumPlanClick: Boolean? = null,
    var aboutUsClick: Boolean? = null,
    var privacyPolicyClick: Boolean? = null,
    var termsConditionsClick: Boolean? = null,
    var provideFeedbackClick: Boolean? = null,
    var shareAppClick: Boolean? = null,
    var rateAppClick: Boolean? = null,
    var paymentIssueHelp: Boolean? = null,
    var name: String? = null,
    var upiTried: Boolean? = null,
    var author: String? = null,
    var email: String? = null,
    var amount: String? = null,
    var subPaymentDate: Timestamp? = null,
    var subStartDate: Timestamp? = null,
    var subEndDate: Timestamp? = null,
    var subType: String? = null,
    var tid: String? = null,
    var version: String? = null,
    var paymentRequest: Boolean? = null,
    var fcm_token: String? = null,
    var newsClick: Boolean? = null,
    var rankingsClick: Boolean? = null,
    var watchReward: Boolean? = null,
    var winnerWatchReward: Boolean? = null,
    var notificationsClick: Boolean? = null,
    var telegramClick: Boolean? = null,
    var referrerUrl: String? = null,
    var favSites: String? = null,
    var offerListVisit: Boolean? = null,
    var vipVisitWinner: Boolean? = null,
    var vipVisit: Boolean? = null,
)
