/*
 * Shows one match prediction with two tabs, prediction stats and reports, under a header with the
 * series, stadium, team names and logos. The host hands in a Prediction through setPredictionsData
 * before the view exists. onViewCreated then reads the isWinner argument, hides rows for premium
 * or winner mode, and calls updateUI, wires clicks and requests ads, in that order. A refresh
 * fetches the prediction again by id and feeds it back through updateUI. Clicks on more tips and
 * on the reports tab set a one-time flag on the user info, saved both remotely and in shared
 * preferences. Every path casts the activity to MainActivity.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.adapters.PredictionsDetailsAdapter
import com.rendatix.cricket.football.eluin.adapters.ReportsStatsAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentPredictionsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.Stats

class PredictionsFragment : Fragment() {

    /**
     * Set from the arguments in onViewCreated and passed to PredictionsDetailsAdapter. True hides
     * the more-tips and refresh rows; null only when the fragment has no arguments bundle.
     */
    private var isWinner: Boolean? = false
    private var predictionsAdapter: PredictionsDetailsAdapter? = null
    private val reportsStats = "reportsStats"
    private val moreTipsPredictions = "moreTipsPredictions"
    /**
     * Must be set before onViewCreated. If it is still null, updateUI shows the no-predictions
     * text and an empty reports list, and leaves the header untouched.
     */
    var prediction: Prediction? = null
    /**
     * Rebuilt on every updateUI call, so it always matches the current prediction's reports.
     */
    private lateinit var reportsStatsAdapter: ReportsStatsAdapter
    /**
     * Inflated in onCreateView; every other method touches it, so none may run before the view is
     * created.
     */
    private lateinit var binding: FragmentPredictionsBinding

    /**
     * Resets both tabs to the unselected look first (view_bg background, medium font, white
     * icons), then styles only the given tab with a black background, bold font and the res icon.
     * Because of the reset, exactly one tab looks selected.
     */
    private fun highlightView(img: ImageView, tv: TextView, ll: LinearLayout, res: Int) {
        val boldFont = ResourcesCompat.getFont(requireContext(), R.font.inter_bold)
        val mediumFont = ResourcesCompat.getFont(requireContext(), R.font.inter_medium)
        binding.llTipsPredictions.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.llReportsStats.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.tvTips.typeface = mediumFont
        binding.tvReportsStats.typeface = mediumFont
        binding.imgTips.setImageResource(R.drawable.tip_white)
        binding.imgReportsStats.setImageResource(R.drawable.reports_white)

        img.setImageResource(res)
        ll.setBackgroundColor(resources.getColor(R.color.black))
        tv.typeface = boldFont
    }

    /**
     * A null cautionInfo counts as false, so ads stay off until that info is present with showAds
     * set.
     */
    private fun isShowAds(): Boolean {
        val cautionInfo = (activity as MainActivity).cautionInfo
        return cautionInfo?.showAds == true
    }

    /**
     * The dialog is dismissed only when a prediction arrives. The fetched copy replaces the stored
     * prediction, so later updateUI calls read its reports.
     */
    private fun refreshPredictions() {
        val progress = ProgressDialog(requireActivity())
        progress.setTitle("Refreshing...")
        progress.setMessage("Please wait...")
        progress.show()
        // When prediction or its id is null, Kotlin's toString on null passes the text "null" as
        // the id.
        FirebaseDBHelper().getPredictionById(prediction?.id.toString(),
            object : FirebaseConfigListener.PredictionFetch {
                override fun onPredictionFetch(prediction: Prediction) {
                    progress.dismiss()
                    this@PredictionsFragment.prediction = prediction
                    updateUI(prediction.stats)
                }
            })
    }

    private fun setClickEvents() {
        // The VIP screen opens on every click, but the event is stored only on the first one.
        binding.rlMoreTips.setOnClickListener {
            (activity as MainActivity).launchVIPFragment()
            setUpEvent(moreTipsPredictions)
        }
        binding.llBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Shows the predictions panel and hides the reports panel; no event is recorded for this
        // tab.
        binding.llTipsPredictions.setOnClickListener {
            highlightView(
                binding.imgTips, binding.tvTips, binding.llTipsPredictions, R.drawable.tip_yellow
            )
            binding.rlPredictions.visibility = View.VISIBLE
            binding.rlReportsStats.visibility = View.GONE
        }
        binding.llReportsStats.setOnClickListener {
            highlightView(
                binding.imgReportsStats,
                binding.tvReportsStats,
                binding.llReportsStats,
                R.drawable.reports_yellow
            )
            binding.rlPredictions.visibility = View.GONE
            binding.rlReportsStats.visibility = View.VISIBLE
            setUpEvent(reportsStats)
        }
        binding.rlRefresh.setOnClickListener {
            refreshPredictions()
        }
    }

    private fun setUpEvent(type: String) {
        // If userinfo is null, both checks read false and the assignments are skipped, so the save
        // below still runs, passing null.
        val userinfo = (activity as MainActivity).getUserinfo()
        // Each event is recorded only once per user
        when (type) {
            moreTipsPredictions -> {
                if (userinfo?.getMoreTips == true) return
                else userinfo?.getMoreTips = true
            }

            reportsStats -> {
                if (userinfo?.reportsStatsClick == true) return
                else userinfo?.reportsStatsClick = true
            }
        }
        // The same object is sent to Firebase and then stored locally as JSON, so both copies
        // carry the new flag.
        val db = FirebaseDBHelper()
        db.updateUserInfo(userinfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userinfo))
    }

    /**
     * Premium users never see the banner. For others with ads turned off, the banner keeps its
     * layout visibility.
     */
    private fun showBannerAds() {
        val isPreimum = (activity as MainActivity).checkPremiumStatus()
        if (isPreimum) {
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
     * The interstitial is shown as soon as it loads, unless the screen was left by then. A load
     * failure is ignored, so the screen opens without one.
     */
    private fun showInterstitialAds() {
        val isPreimum = (activity as MainActivity).checkPremiumStatus()
        if (isPreimum) {
            return
        }
        if (isShowAds().not()) {
            return
        }
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {}
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    activity?.let { interstitialAd.show(it) }
                }
            })
    }

    /**
     * The main section depends on the stats argument, but the reports section reads the stored
     * prediction. For example, empty stats with two reports hides llMain and shows the reports
     * list.
     */
    fun updateUI(stats: List<Stats>?) {
        if (stats.isNullOrEmpty()) {
            binding.llMain.visibility = View.GONE
            binding.tvNoPredictions.visibility = View.VISIBLE
        } else {
            binding.llMain.visibility = View.VISIBLE
            binding.tvNoPredictions.visibility = View.GONE
        }

        val reports = prediction?.reports
        if (reports.isNullOrEmpty()) {
            binding.rvReportsStats.visibility = View.GONE
            binding.tvNoReportsStats.visibility = View.VISIBLE
        } else {
            binding.rvReportsStats.visibility = View.VISIBLE
            binding.tvNoReportsStats.visibility = View.GONE
        }

        // With null stats the previous predictions adapter stays in place; an empty list installs
        // an empty adapter.
        stats?.let {
            predictionsAdapter = PredictionsDetailsAdapter(it, activity, isWinner)
            binding.rvPredictions.adapter = predictionsAdapter
            Log.d("DebuggingCode: ", "infoo: " + Gson().toJson(it))
        }
        // A null reports list becomes an empty list, so the adapter is always replaced.
        reportsStatsAdapter = ReportsStatsAdapter(prediction?.reports ?: listOf())
        binding.rvReportsStats.adapter = reportsStatsAdapter

        // The header is filled only when a prediction is stored, for example "India VS Australia".
        prediction?.let {
            binding.tvHeading.text = it.team1Name + " VS " + it.team2Name
            binding.viewMatchInfo.tvSeries.text = it.seriesName
            binding.viewMatchInfo.tvStadiumName.text = it.stadium
            binding.viewMatchInfo.tvTeam1.text = it.team1Name
            binding.viewMatchInfo.tvTeam2.text = it.team2Name
            Common.loadImage(binding.viewMatchInfo.team1Image, it.team1Logo)
            Common.loadImage(binding.viewMatchInfo.team2Image, it.team2Logo)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentPredictionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getBoolean gives false when the key is absent, so winner mode needs the flag set
        // explicitly.
        isWinner = arguments?.getBoolean("isWinner")

        val isPremUser = (activity as MainActivity).checkPremiumStatus()
        var stats = prediction?.stats
        Log.d("DebuggingCode: ", "isPrem: " + isPremUser)
        // Premium users do not get the more-tips row; winner mode below hides it for everyone.
        binding.rlMoreTips.visibility = if (isPremUser) View.GONE else View.VISIBLE

        if (isWinner == true) {
            stats = prediction?.stats
            binding.rlMoreTips.visibility = View.GONE
            binding.rlRefresh.visibility = View.GONE
        }

        // updateUI runs before the click listeners exist, so the first screen shows the
        // predictions tab in its layout state.
        updateUI(stats)
        setClickEvents()
        showBannerAds()
        showInterstitialAds()
    }

    /**
     * Only stores the value. Called after the view exists, it changes nothing on screen until
     * updateUI runs again.
     */
    fun setPredictionsData(pred: Prediction) {
        prediction = pred
    }

}
