/*
 * Hosts either the team or the individual rankings fragment, chosen by the "isTeam" intent extra,
 * and passes the "isMen" extra on as a fragment argument. The intent extras also decide whether
 * ads show, which fragments query through isShowAds(). An interstitial is loaded at creation. The
 * first back press tries to show it, and later presses pop the back stack entry. The back stack
 * listener finishes the activity once the stack empties.
 */
package com.rendatix.cricket.football.eluin.rankings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.rendatix.cricket.football.eluin.BaseApp
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.StaticData
import com.rendatix.cricket.football.eluin.databinding.ActivityRankingsBinding
import com.rendatix.cricket.football.eluin.inapp_ads.AdsHelper

class RankingsActivity : AppCompatActivity() {
    lateinit var binding: ActivityRankingsBinding
    private var isAdShown: Boolean = false
    private var interstitialAd: InterstitialAd? = null
    var isShowAds: Boolean? = false
    var isPremium: Boolean? = false
    var isMen: Boolean? = false
    var isTeam: Boolean? = false

    /**
     * True only when ads are enabled and premium is exactly false. For example, isShowAds=true
     * with isPremium=true gives false.
     */
    fun isShowAds() = isShowAds == true && isPremium == false

    private fun launchIndividualRankingsFragment() {
        val fragment = IndividualRankingsFragment()
        val bundle = Bundle()
        bundle.putBoolean("isMen", isMen == true)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit()
    }

    private fun launchTeamRankingsFragment() {
        val fragment = TeamRankingsFragment()
        val bundle = Bundle()
        bundle.putBoolean("isMen", isMen == true)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit()
    }

    private fun loadInterstitialAdIfApplicable() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(BaseApp.context(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                // Stays null if loading fails or has not finished, and that null is what a back
                // press then hands to AdsHelper.
                interstitialAd = ad
            }
        })
    }

    override fun onBackPressed() {
        // The first press is consumed by the ad attempt. isAdShown is set before showing, so the
        // next press pops the fragment even if no ad appeared.
        if (!isAdShown && !StaticData.isInterstitialAdShown) {
            isAdShown = true
            AdsHelper.showInterstitialAds(true, interstitialAd, this)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowAds = intent.getBooleanExtra("isShowAds", false)
        isPremium = intent.getBooleanExtra("isPremium", false)
        isMen = intent.getBooleanExtra("isMen", false)
        isTeam = intent.getBooleanExtra("isTeam", false)

        binding = ActivityRankingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState != null) {
            // A recreated activity gets its fragment back from the saved back stack
        } else if (isTeam == true) {
            launchTeamRankingsFragment()
        } else {
            launchIndividualRankingsFragment()
        }

        // Each launch adds its fragment with addToBackStack, so popping that one entry drops the
        // count to 0 and closes the activity instead of leaving an empty container.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            }
        }
        loadInterstitialAdIfApplicable()
    }
}
