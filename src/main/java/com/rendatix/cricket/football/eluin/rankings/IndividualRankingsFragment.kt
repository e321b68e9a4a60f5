/*
 * Shows individual player rankings for one gender, filtered by match format and player style,
 * inside RankingsActivity. The gender comes from the "isMen" argument, while format and style
 * start as t20 and batting. Each tab click repaints its tab row, stores the new value and
 * refetches. Every fetch goes through getRankingsInfo to FirebaseDBHelper, whose callback installs
 * a fresh adapter on the list. onViewCreated fixes the order: read arguments, set the heading,
 * fetch, wire listeners, then request a native ad.
 */
package com.rendatix.cricket.football.eluin.rankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.databinding.FragmentIndividualRankingsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.TeamRankings

class IndividualRankingsFragment : Fragment() {

    lateinit var binding: FragmentIndividualRankingsBinding;
    private var individualRankingAdapter: IndividualRankingAdapter? = null
    private var format: String = "t20"
    private var playerStyle: String = "batting"
    /**
     * Nullable because getBoolean is reached through a safe call. With no arguments bundle it
     * stays null, which reads as women in the heading and fetch key but does not block the Test
     * tab.
     */
    private var isMen: Boolean? = false

    /**
     * Sends the current format, a gender key and the current style. For example, men's ODI bowling
     * asks for ("odi", "icc_men", "bowling").
     */
    private fun getRankingsInfo() {
        FirebaseDBHelper().getIndividualRankings(object : FirebaseConfigListener.onTeamRankingsFetch {
            override fun onDataFetch(rankingsList: List<TeamRankings>) {
                setDataToUI(rankingsList)
            }

        }, format, if (isMen == true) "icc_men" else "icc_women", playerStyle)
    }

    private fun loadNativeAds() {
        // The cast requires the host to be RankingsActivity; any other host throws
        // ClassCastException. Ads load only when the activity reports ads on and not premium.
        if ((activity as RankingsActivity).isShowAds()) {
            val builder = AdLoader.Builder(requireContext(), "YOUR_NATIVE_AD_UNIT_ID")
            builder.forNativeAd {
                // The container and the ad view are made visible only once an ad actually arrives.
                binding.viewNative.root.visibility = View.VISIBLE
                binding.viewNative.nativeAd.visibility = View.VISIBLE
                binding.viewNative.nativeAd.setNativeAd(it)
            }
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Clears the highlight from all three format tabs and their indicator views, so the caller can
     * then highlight exactly one.
     */
    private fun resetFormatUI() {
        binding.tvT20.setTextColor(resources.getColor(R.color.white))
        binding.tvODI.setTextColor(resources.getColor(R.color.white))
        binding.tvTest.setTextColor(resources.getColor(R.color.white))
        binding.tvT20.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.tvODI.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.tvTest.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.viewT20.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.viewODI.setBackgroundColor(resources.getColor(R.color.view_bg))
        binding.viewTest.setBackgroundColor(resources.getColor(R.color.view_bg))
    }

    private fun resetPlayerStyleUI() {
        binding.tvBatting.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvBowling.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvAllrounders.setTextColor(resources.getColor(R.color.text_gray))
        binding.tvBatting.setBackgroundColor(resources.getColor(R.color.white_light))
        binding.tvBowling.setBackgroundColor(resources.getColor(R.color.white_light))
        binding.tvAllrounders.setBackgroundColor(resources.getColor(R.color.white_light))
    }

    private fun setDataToUI(rankingsList: List<TeamRankings>) {
        // The adapter takes its list at construction and has no way to replace it, so each fetch
        // installs a new one.
        individualRankingAdapter = IndividualRankingAdapter(rankingsList)
        binding.rvList.adapter = individualRankingAdapter
    }

    private fun setFormatUI(textView: TextView, view: View) {
        textView.setTextColor(resources.getColor(R.color.tv_yellow))
        textView.setBackgroundColor(resources.getColor(R.color.black))
        view.setBackgroundColor(resources.getColor(R.color.tv_yellow))
    }

    private fun setListeners() {
        binding.tvT20.setOnClickListener {
            // Resetting must come before setFormatUI; otherwise the previously chosen tab would
            // keep its yellow highlight next to the new one.
            resetFormatUI()
            setFormatUI(binding.tvT20, binding.viewT20)
            format = "t20"
            getRankingsInfo()
        }
        binding.tvODI.setOnClickListener {
            resetFormatUI()
            setFormatUI(binding.tvODI, binding.viewODI)
            format = "odi"
            getRankingsInfo()
        }
        binding.tvTest.setOnClickListener {
            // Only an explicit false blocks Test with a toast. True or a null isMen goes on to
            // load Test rankings.
            if (isMen == false) {
                Common.showShortToast("Coming Soon")
            } else {
                resetFormatUI()
                setFormatUI(binding.tvTest, binding.viewTest)
                format = "test"
                getRankingsInfo()
            }
        }

        binding.tvBatting.setOnClickListener {
            // Style tabs follow the same reset-then-highlight order and keep the current format
            // when refetching.
            resetPlayerStyleUI()
            setStyleUI(binding.tvBatting)
            playerStyle = "batting"
            getRankingsInfo()
        }

        binding.tvBowling.setOnClickListener {
            resetPlayerStyleUI()
            setStyleUI(binding.tvBowling)
            playerStyle = "bowling"
            getRankingsInfo()
        }

        binding.tvAllrounders.setOnClickListener {
            resetPlayerStyleUI()
            setStyleUI(binding.tvAllrounders)
            playerStyle = "all-rounder"
            getRankingsInfo()
        }

        binding.viewHeader.rlBack.setOnClickListener {
            // Routes through the activity's onBackPressed so its interstitial and back stack
            // handling applies.
            activity?.onBackPressed()
        }
    }

    private fun setStyleUI(textView: TextView) {
        textView.setTextColor(resources.getColor(R.color.text_red))
        textView.setBackgroundColor(resources.getColor(R.color.white_light))
    }

    private fun setUIInfo() {
        if (isMen == true) {
            binding.viewHeader.tvHeading.setText("Men's Rankings")
        } else {
            binding.viewHeader.tvHeading.setText("Women's Rankings")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIndividualRankingsBinding.inflate(inflater, container, false);
        return binding.root;
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isMen = arguments?.getBoolean("isMen", false)
        setUIInfo()
        getRankingsInfo()
        setListeners()
        loadNativeAds()
    }
}
