// Stand-in for AdMob's ad request (com.google.android.gms.ads.AdRequest, play-services-ads), which
// no registry here serves: an empty request built by its Builder.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
