package com.rendatix.cricket.football.eluin.trending

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.rendatix.cricket.football.eluin.BaseApp
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.StaticData
import com.rendatix.cricket.football.eluin.databinding.ActivityTrendingListBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.inapp_ads.AdsHelper
import com.rendatix.cricket.football.eluin.models.Trending

/**
 * Hosts the list and details fragments in fragment_container. Every transaction goes on the back
 * stack, and the activity finishes once the stack is empty.
 */
class TrendingListActivity : AppCompatActivity() {
    lateinit var binding: ActivityTrendingListBinding
    private var interstitialAd: InterstitialAd? = null
    /**
     * Limits the interstitial attempt on back press to once per activity instance.
     */
    private var isAdShown = false


    var isShowAds: Boolean? = false
    var isPremium: Boolean? = false

    /**
     * A null value in either flag makes this false, so ads need an explicit true for isShowAds and
     * false for isPremium.
     */
    val shouldShowAds: Boolean get() = isShowAds == true && isPremium == false



    private fun launchTrendingListFragment() {
        val trendingListFragment = TrendingListFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, trendingListFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun loadInterstitialAdIfApplicable() {
        // The load result is only stored here. If loading fails, interstitialAd stays null.
        InterstitialAd.load(BaseApp.context(),"YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(),object : InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@TrendingListActivity.interstitialAd = interstitialAd
            }
        })
    }

    private fun logEventIfApplicable() {
        val userInfo = Common.getUserinfo(this)
        // Users already flagged with newsClick are left untouched. Otherwise newsClick is
        // saved both remotely and in SharedPref.
        if(userInfo?.newsClick == true) return
        userInfo?.apply {
            newsClick = true
        }
        FirebaseDBHelper().updateUserInfo(userInfo)
        SharedPref.setUserInfo(this, Common.gson.toJson(userInfo))

    }

    fun launchTrendingDetails(data: Trending) {
        val trendingDetailsFragment = TrendingDetailsFragment()
        trendingDetailsFragment.setTrendingData(data)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, trendingDetailsFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        // The first back press shows the interstitial instead of navigating, unless StaticData
        // reports one was already shown. Later presses pop the back stack.
        if (!isAdShown && !StaticData.isInterstitialAdShown) {
            isAdShown = true
            AdsHelper.showInterstitialAds(true, interstitialAd, this)
        } else {
            if (supportFragmentManager.backStackEntryCount > 0) {
                // Popping the last entry drops the count to 0, and the back-stack listener then
                // finishes the activity.
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Both flags must be set before any fragment view is created, because the fragments read
        // shouldShowAds in onViewCreated.
        isShowAds = intent.getBooleanExtra("isShowAds", false)
        isPremium = intent.getBooleanExtra("isPremium", false)

        binding = ActivityTrendingListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The list fragment itself goes on the back stack, so popping it finishes the activity
        // rather than leaving an empty container. A recreated activity gets its back stack back.
        if (savedInstanceState == null) launchTrendingListFragment()

        // Add an OnBackStackChangedListener to the FragmentManager
        supportFragmentManager.addOnBackStackChangedListener {
            // Check the backstack entry count
            if (supportFragmentManager.backStackEntryCount == 0) {
                // If the backstack is empty, finish the activity
                finish()
            }
        }


        logEventIfApplicable()
        loadInterstitialAdIfApplicable()
    }
}
