// Stand-in for AdMob's load error (com.google.android.gms.ads.LoadAdError, play-services-ads), which
// no registry here serves. The stand-in loads answer with NO_FILL.
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String) {
    companion object {
        const val NO_FILL = 3

        internal fun noFill() = LoadAdError(NO_FILL, "No fill.")
    }
}
