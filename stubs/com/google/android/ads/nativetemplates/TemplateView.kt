// Stand-in for Google's native-ad template view (com.google.android.ads.nativetemplates.TemplateView),
// which no registry here serves. A plain view for layouts; no stand-in native ad ever reaches it.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun setNativeAd(nativeAd: NativeAd) {}
}
