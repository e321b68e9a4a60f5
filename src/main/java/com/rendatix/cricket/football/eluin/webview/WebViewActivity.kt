/*
 * Shows a web page whose url, heading and disclaimer flag arrive as Intent extras, with JavaScript
 * enabled. When the showAds extra is true, it loads a native ad into the layout and preloads an
 * interstitial. The first back press then hands the interstitial to AdsHelper instead of closing,
 * and a later press closes the screen. onCreate must set binding before loadWebsite, because
 * loadWebsite writes to its views.
 */
package com.rendatix.cricket.football.eluin.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.databinding.ActivityWebViewBinding
import com.rendatix.cricket.football.eluin.inapp_ads.AdsHelper

class WebViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebViewBinding
    /**
     * Stays null until onAdLoaded, and onBackPressed passes it on as it stands.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set after the first back press, so the interstitial is attempted at most once.
     */
    private var isShown = false
    private var isShowAds = false
    private fun loadWebsite() {

        val websiteUrl = intent.getStringExtra("url")
        isShowAds = intent.getBooleanExtra("showAds", false)
        val heading = intent.getStringExtra("heading")
        val isDisclaimer = intent.getBooleanExtra("isDisclaimer", false)
        binding.tvDisclaimer.visibility = if (isDisclaimer) View.VISIBLE else View.GONE
        binding.tvHeading.text = heading

        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            loadUrl(websiteUrl.toString())
        }

        if (isShowAds) {
            showNativeAds()
            showInterstitialAds()
        }

    }

    private fun showInterstitialAds() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest, object : InterstitialAdLoadCallback() {
                // A failure is ignored, so interstitialAd stays null.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdLoaded(loadedInterstitialAd: InterstitialAd) {
                    interstitialAd = loadedInterstitialAd
                }
            }
        )
    }

    private fun showNativeAds() {
        val adLoader = AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY")
            .forNativeAd { ad: NativeAd ->
                binding.nativeAd.visibility = View.VISIBLE
                binding.nativeAd.setNativeAd(ad)

            }.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onBackPressed() {
        // With showAds true, press one shows the interstitial and press two closes. With showAds
        // false, the first press closes.
        if (isShowAds && !isShown) {
            AdsHelper.showInterstitialAds(true, interstitialAd, this)
            isShown = true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadWebsite()
        // The on-screen back control goes through onBackPressed, so it follows the same one-time
        // interstitial rule.
        binding.llBack.setOnClickListener { onBackPressed() }
    }
}
