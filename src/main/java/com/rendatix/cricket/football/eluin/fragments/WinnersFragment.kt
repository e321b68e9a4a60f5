/*
 * Shows football predictions in two tabs, upcoming matches and past winners, inside one list. Each
 * tab's data is fetched through FirebaseDBHelper callbacks, stored in StaticData, and reused from
 * there on later tab switches. Users without premium get a VIP placeholder row inserted into the
 * list. Ads are gated by the activity's caution info: a banner is loaded unless in-app ads are
 * active, and a rewarded ad is loaded whose failure or dismissal reveals the list. onViewCreated
 * must build the helper and both adapters before the first fetch, because the fetch callback
 * renders into those adapters.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.StaticData
import com.rendatix.cricket.football.eluin.adapters.TipsPredictionsAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentWinnersBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.PredictionData

class WinnersFragment : Fragment() {

    /**
     * Two adapters let each tab keep its own rows; setUIInfo decides which one the list uses.
     */
    private var freeUpcomingTipsAdapter: TipsPredictionsAdapter? = null
    private var winnerAdapter: TipsPredictionsAdapter? = null
    private val TAG = "WinnersFragment"
    /**
     * Holds a copy of the last rendered list as fetched, without the VIP placeholder row.
     */
    private var predictions: ArrayList<Prediction>? = null
    private var firebaseDBHelper: FirebaseDBHelper? = null

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWinnersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWinnersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar stays visible until a fetch callback or a cached render hides it.
        binding.progressBar.visibility = View.VISIBLE
        firebaseDBHelper = FirebaseDBHelper()
        predictions = ArrayList()
        freeUpcomingTipsAdapter = TipsPredictionsAdapter(requireActivity())
        winnerAdapter = TipsPredictionsAdapter(requireActivity(), true)

        // This first load matches the Matches tab, which setUpListeners highlights by default.
        fetchUpComing()

        setUpListeners()
        markUserVisit()
        showBannerAds()

        if (isShowAds()) {
            initRewardVideo()
        }

    }

    /**
     * Null until a rewarded ad loads, and cleared again once that ad is dismissed.
     */
    private var rewardedAd: RewardedAd? = null

    /**
     * Loads a rewarded ad. If loading fails, the list is shown at once so the screen is not left
     * waiting for an ad.
     */
    private fun initRewardVideo() {
        val adRequest = AdRequest.Builder().build()


        RewardedAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    showUI()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    // The full-screen callback can only be attached once an ad object exists, so
                    // setFullScreen runs here.
                    rewardedAd = ad
                    setFullScreen()
                }
            }
        )
    }

    private var isRewardVideoWatched = false
    private fun setFullScreen() {
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad dismissed fullscreen content.")
                // A rewarded ad object can be shown only once, so the reference is dropped after
                // dismissal.
                rewardedAd = null
                showUI()
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.")

            }
        }
    }

    private fun logEventIfApplicable() {
        val userinfo = Common.getUserinfo(requireContext())
        if (userinfo?.winnerWatchReward == true) return

        userinfo?.winnerWatchReward = true
        FirebaseDBHelper().updateUserInfo(userinfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userinfo))
    }

    /**
     * Sets the winnersClick flag once, saving it both remotely and in SharedPref. Later visits
     * find the flag already set and return early.
     */
    private fun markUserVisit() {
        val userinfo = (activity as MainActivity).getUserinfo()
        if (userinfo?.winnersClick == true)
            return

        userinfo?.winnersClick = true
        FirebaseDBHelper().updateUserInfo(userinfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userinfo))
    }

    /**
     * In-app ads take precedence and hide the banner. Otherwise the banner loads only when
     * isShowAds is true; if not, its visibility stays as the layout defines it.
     */
    private fun showBannerAds() {


        if ((activity as MainActivity).isShowInAppAds()) {

            binding.adView.visibility = View.GONE
            return
        }

        if (isShowAds()) {
            val adRequest = AdRequest.Builder().build()
            binding.adView.visibility = View.VISIBLE
            binding.adView.loadAd(adRequest)
        }
    }


    /**
     * Returns true only when caution info exists and its showAds is exactly true. A null
     * cautionInfo or a null or false showAds gives false.
     */
    private fun isShowAds(): Boolean {
        val cautionInfo = (activity as MainActivity).cautionInfo
        cautionInfo?.let {
            return it.showAds == true
        }
        return false
    }

    /**
     * Highlights the Matches tab first, then wires each tab to hide the list, show progress, load
     * its data and move the highlight.
     */
    private fun setUpListeners() {
        resetBgs()
        setUI(
            ll = binding.llMatches,
            tv = binding.tvMatches,
            img = binding.imgMatches,
            res = R.drawable.wickets_yellow
        )

        binding.llMatches.setOnClickListener {
            binding.rvPastPredictions.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            fetchUpComingData()
            setUI(
                ll = binding.llMatches,
                tv = binding.tvMatches,
                img = binding.imgMatches,
                res = R.drawable.wickets_yellow
            )
        }

        binding.llWinners.setOnClickListener {
            binding.rvPastPredictions.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            fetchWinnersData()
            setUI(
                ll = binding.llWinners,
                tv = binding.tvWinners,
                img = binding.imgWinners,
                res = R.drawable.trophy_yellow
            )
        }
    }

    /**
     * Uses cached winners when there are any. A null or empty cache triggers a fresh fetch, whose
     * callback fills the cache.
     */
    private fun fetchWinnersData() {
        val cachedWinners = StaticData.winnersPredictions

        if (cachedWinners.isNullOrEmpty()) {
            fetchPastData()
        } else {
            resetUI()
            val data = StaticData.winnersPredictions
            data?.let {
                // false routes the rows to winnerAdapter.
                setUIInfo(it, false)
            }
        }
    }

    /**
     * Mirrors fetchWinnersData for upcoming predictions, rendering through the default upcoming
     * adapter.
     */
    private fun fetchUpComingData() {
        val cachedUpcoming = StaticData.upcomingPredictions

        if (cachedUpcoming.isNullOrEmpty()) {
            fetchUpComing()
        } else {
            resetUI()
            val data = StaticData.upcomingPredictions
            data?.let {
                setUIInfo(it)
            }
        }
    }

    private fun resetUI() {
        binding.progressBar.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
    }

    /**
     * The callback may arrive after the fragment is detached. The isAdded guard avoids touching
     * binding or resources then. Only a non-empty result is cached, so an empty one is fetched
     * again on the next tab tap.
     */
    private fun fetchUpComing() {
        firebaseDBHelper?.getUpComingPredictions(object : FirebaseConfigListener.onFreePredictionDetails {
                override fun onDataFetch(config: PredictionData) {
                    if (!isAdded) {
                        return
                    }

                    resetUI()
                    if (config.predictions.isNotEmpty()) {
                        StaticData.upcomingPredictions = config.predictions
                        setUIInfo(config.predictions)
                    } else {
                        // An empty result shows the no-data text and keeps the list hidden.
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.rvPastPredictions.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Same flow as fetchUpComing, but it fills StaticData.winnersPredictions and renders with the
     * winners adapter.
     */
    private fun fetchPastData() {
        firebaseDBHelper?.getPastWinnerPredictions(object : FirebaseConfigListener.onFreePredictionDetails {
                override fun onDataFetch(config: PredictionData) {
                    if (!isAdded) {
                        return
                    }

                    resetUI()
                    if (config.predictions.isNotEmpty()) {
                        StaticData.winnersPredictions = config.predictions
                        setUIInfo(config.predictions, false)
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.rvPastPredictions.visibility = View.GONE
                    }
                }
            })
    }


    /**
     * isUpComing defaults to true. Both false and null select winnerAdapter. The adapter is filled
     * before being attached to the list.
     */
    private fun setUIInfo(predictions: List<Prediction>, isUpComing: Boolean? = true) {
        if (!isAdded) {
            return
        }

        binding.progressBar.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        binding.rvPastPredictions.visibility = View.VISIBLE

        addDataInfo(predictions, isUpComing)

        if (isUpComing == true) {
            binding.rvPastPredictions.adapter = freeUpcomingTipsAdapter
        } else {
            binding.rvPastPredictions.adapter = winnerAdapter
        }


        showUI()

    }


    /**
     * Clears both tabs first so that only the tab passed in ends up highlighted.
     */
    private fun setUI(ll: LinearLayout, tv: TextView, img: ImageView, res: Int) {
        resetBgs()
        ll.setBackgroundColor(resources.getColor(R.color.black))
        tv.setTextColor(resources.getColor(R.color.tv_yellow))
        img.setImageResource(res)
    }

    private fun resetBgs() {
        binding.llMatches.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.llWinners.setBackgroundColor(resources.getColor(R.color.view_bg))

        binding.tvMatches.setTextColor(resources.getColor(R.color.white))
        binding.tvWinners.setTextColor(resources.getColor(R.color.white))
        binding.imgWinners.setImageResource(R.drawable.trophy_white)
        binding.imgMatches.setImageResource(R.drawable.wickets_white)
    }


    /**
     * For non-premium users, a placeholder Prediction with displayVIP set is inserted. With more
     * than two items it goes at index 2, so five items become p0, p1, VIP, p2, p3, p4. With two or
     * fewer it is appended, so two items become p0, p1, VIP. Premium users get the list unchanged.
     */
    private fun addDataInfo(predictions: List<Prediction>, isUpComing: Boolean? = true) {
        this.predictions = ArrayList()
        this.predictions?.addAll(predictions)

        // Insert a VIP placeholder after the first two predictions, or at the end if there are fewer
        val list: java.util.ArrayList<Prediction> = java.util.ArrayList<Prediction>()
        if (predictions.size > 2) {
            for (i in predictions.indices) {
                // The placeholder is added before the item at index 2 so it lands third in the
                // list.
                if (i == 2) {
                    val prediction = Prediction()
                    prediction.displayVIP = true
                    list.add(prediction)
                }

                list.add(predictions[i])
            }
        } else {
            list.addAll(predictions)

            val prediction = Prediction()
            prediction.displayVIP = true
            list.add(prediction)
        }

        var predictionsList: List<Prediction> = predictions
        // The premium check decides whether the placeholder version or the plain list reaches the
        // adapter.
        if (!(activity as MainActivity).checkPremiumStatus()) {
            predictionsList = list
        }


        if (isUpComing == true)
            freeUpcomingTipsAdapter?.addAllPredictions(predictionsList)
        else
            winnerAdapter?.addAllPredictions(predictionsList)


    }

    /**
     * Called after rendering, after an ad load failure and after an ad is dismissed. Each call
     * shows the list and hides the unlock button.
     */
    private fun showUI() {
        binding.rvPastPredictions.visibility = View.VISIBLE
        binding.btnUnlock.visibility = View.GONE
    }

    private fun showRewardVideo() {
        if (rewardedAd != null) {
            rewardedAd?.show(
                requireActivity(),
                OnUserEarnedRewardListener { rewardItem ->
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    Log.d(TAG, "User earned the reward.")
                    isRewardVideoWatched = true
                }
            )
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            binding.btnUnlock.visibility = View.GONE
            showUI()
        }
    }
}
