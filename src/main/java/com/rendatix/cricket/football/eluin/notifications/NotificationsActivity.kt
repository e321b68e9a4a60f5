/*
 * Shows a list of notifications fetched through FirebaseDBHelper and surrounds it with banner,
 * native and interstitial ads. onCreate reads two intent extras into isShowAds and isPremium. The
 * isShowAds() method combines those two fields, and the banner and native loaders check it before
 * loading. The interstitial loaded at creation is kept in a field and handed to AdsHelper on the
 * first back press. Opening the screen also marks the user info as having visited notifications,
 * both through FirebaseDBHelper and in SharedPref.
 */
package com.rendatix.cricket.football.eluin.notifications

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.rendatix.cricket.football.eluin.BaseApp
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.StaticData
import com.rendatix.cricket.football.eluin.databinding.ActivityNotificationsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.inapp_ads.AdsHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Notification

class NotificationsActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; every view access below depends on that.
     */
    private lateinit var binding: ActivityNotificationsBinding
    private var notificationsAdapter: NotificationsAdapter? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Per-instance flag, so a recreated activity starts again at false and the next back press
     * goes to the ad branch.
     */
    private var isAdShown: Boolean = false
    /**
     * Nullable so that setShowAds can store null, which isShowAds() treats the same as false.
     */
    private var isShowAds: Boolean? = false
    /**
     * Null until onCreate reads the extra; while null, isShowAds() returns false.
     */
    private var isPremium: Boolean? = null


    /**
     * The first back press shows an interstitial when ads are on, and the next one leaves. The back
     * button in the layout goes through this same path.
     */
    override fun onBackPressed() {
        // The first back press shows an interstitial (unless one was already shown); later ones leave.
        if (isAdShown || StaticData.isInterstitialAdShown) {
            super.onBackPressed()
            finish()
        } else {
            // Set before the show call whether or not an ad was loaded, so the second press always
            // takes the exit branch.
            isAdShown = true
            AdsHelper.showInterstitialAds(isShowAds(), interstitialAd, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields false, so after onCreate both fields are non-null unless a setter
        // later stores null.
        isShowAds = intent.getBooleanExtra("isShowAds", false)
        isPremium = intent.getBooleanExtra("isPremium", false)

        setUpListeners()
        fetchNotifications()
        loadNativeAds()
        logIfApplicable()
        loadBannerAdsIfApplicable()
        // This load is not gated by isShowAds(); showing it on back is, like banner and native ads.
        loadInterstitialAdIfApplicable()
    }

    private var lastVisible: QueryDocumentSnapshot? = null
    private var isLoadingData: Boolean = false
    private val batchSize: Int = 10
    private fun fetchNotifications() {
        val firebaseDBHelper = FirebaseDBHelper()


        firebaseDBHelper.getNotifications(
            object : FirebaseConfigListener.NotificationFetch {
                override fun onDataFetch(config: List<Notification>) {
                    // An empty list shows the tvNoData text and removes the list from layout; a
                    // non-empty one goes to setDataToUI.
                    if (config.isNotEmpty()) {
                        setDataToUI(config)
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.rvNotifications.visibility = View.GONE
                    }
                }
            },
        )


    }

    private fun isShowAds(): Boolean {
        // Example: isShowAds true and isPremium false gives true; isPremium null or true, or
        // isShowAds null or false, gives false. The fields are read at call time, so the setters
        // below change later results.
        return isShowAds == true && isPremium != null && !isPremium!!
    }

    private fun loadBannerAdsIfApplicable() {
        if (isShowAds()) {
            binding.adView.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
    }

    private fun loadInterstitialAdIfApplicable() {
        val adRequest = AdRequest.Builder().build()
        // On failure interstitialAd stays null, and that null is what onBackPressed passes to
        // AdsHelper.
        InterstitialAd.load(
            BaseApp.context(),
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {}
            },
        )
    }

    private fun loadNativeAds() {
        if (!isShowAds()) {
            return
        }
        val adLoader =
            AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd {
                    // The view is made visible only once an ad arrives; with no ad it keeps its
                    // layout visibility.
                    binding.nativeAd.visibility = View.VISIBLE
                    binding.nativeAd.setNativeAd(it)
                }
                .build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    private fun logIfApplicable() {
        val userinfo = Common.getUserinfo(this)
        // Also true when userinfo is null: the assignment is then skipped by the safe call, and
        // null goes to updateUserInfo and is stored as the JSON text "null".
        if (userinfo?.notificationsClick != true) {
            userinfo?.notificationsClick = true
            val firebaseDBHelper = FirebaseDBHelper()
            firebaseDBHelper.updateUserInfo(userinfo)
            SharedPref.setUserInfo(this, Common.gson.toJson(userinfo))
        }
    }

    /**
     * The four accessors below read or replace the ad-gating fields directly.
     */
    fun isPremium(): Boolean? {
        return isPremium
    }

    fun showAdsValue(): Boolean? {
        return isShowAds
    }

    fun setPremium(premium: Boolean?) {
        isPremium = premium
    }

    fun setShowAds(showAds: Boolean?) {
        isShowAds = showAds
    }

    private fun setDataToUI(config: List<Notification>) {
        binding.tvNoData.visibility = View.GONE

        // No click or delete listener is passed, so rows here are not clickable and their delete
        // buttons stay hidden.
        notificationsAdapter = NotificationsAdapter(config)
        binding.rvNotifications.adapter = notificationsAdapter

        Log.d("DebuggingCode: ", "Notification: ${Common.gson.toJson(config)}")
    }

    private fun setUpListeners() {
        binding.rlBack.setOnClickListener {
            onBackPressed()
        }
    }
}
