// Stand-in for AdMob's native ad loader (com.google.android.gms.ads.AdLoader, play-services-ads),
// which no registry here serves. Every load reports no fill, so the native ad listener is never
// called.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor() {
    fun loadAd(request: AdRequest) {}

    class Builder(context: Context, adUnitId: String) {
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun build() = AdLoader()
    }
}
