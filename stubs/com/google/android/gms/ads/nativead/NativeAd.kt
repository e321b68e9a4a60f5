// Stand-in for AdMob's native ad (com.google.android.gms.ads.nativead.NativeAd, play-services-ads),
// which no registry here serves. No stand-in load delivers one.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
