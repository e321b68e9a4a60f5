// Stand-in for AdMob's banner view (com.google.android.gms.ads.AdView, play-services-ads), which no
// registry here serves. A plain view for layouts; every load reports no fill, so it stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun loadAd(request: AdRequest) {}
}
