// Stand-in for AdMob's full-screen ad callback (com.google.android.gms.ads.FullScreenContentCallback,
// play-services-ads), which no registry here serves. No stand-in ad is ever shown, so none is called.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
