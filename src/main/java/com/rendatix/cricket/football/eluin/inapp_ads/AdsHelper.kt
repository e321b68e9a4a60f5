package com.rendatix.cricket.football.eluin.inapp_ads

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.rendatix.cricket.football.eluin.StaticData

object AdsHelper {
    /**
     * Does nothing unless isShowAds is true; a null ad is skipped and not recorded as shown.
     */
    fun showInterstitialAds(isShowAds: Boolean, interstitialAd: InterstitialAd? = null, activity: Activity) {
        if (!isShowAds) {
            return
        } else {
            interstitialAd?.show(activity)
            if (interstitialAd != null) StaticData.isInterstitialAdShown = true
        }
    }
}
