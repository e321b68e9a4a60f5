/*
 * Shows ICC team rankings for men or women, with T20, ODI and Test tabs. onViewCreated reads the
 * isMen argument, sets the heading, fetches the default t20 list, attaches the listeners and loads
 * a native ad. A tab click resets every tab's style, highlights the chosen tab, stores its format
 * and fetches again. Each result is shown through a new TeamRankingsAdapter, and every fetch reads
 * the shared isMen and format fields.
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
import com.google.android.gms.ads.nativead.NativeAd
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.databinding.FragmentTeamRankingsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.TeamRankings

class TeamRankingsFragment : Fragment() {

    lateinit var binding: FragmentTeamRankingsBinding
    private var teamRankingsAdapter: TeamRankingsAdapter? = null

    /**
     * This is null when the fragment has no arguments and false when the key is missing. The code
     * compares it with == true or == false, so null counts as neither.
     */
    private var isMen: Boolean? = false
    /**
     * Holds the format for the next fetch; t20 is what the first fetch in onViewCreated requests.
     */
    private var format: String = "t20"

    private fun getRankingsInfo() {
        // Every tab click starts a new fetch; only an answer for the tab still selected replaces
        // the adapter, so a late answer for an earlier tab is dropped.
        val fetchFormat = format
        // Requests the icc_men node only when isMen is true, so both false and null request
        // icc_women.
        FirebaseDBHelper().getTeamRankingsInfo(object : FirebaseConfigListener.onTeamRankingsFetch {
            override fun onDataFetch(rankingsList: List<TeamRankings>) {
                if (fetchFormat == format) setListInfo(rankingsList)
            }
        }, if (isMen==true) "icc_men" else "icc_women", format)
    }

    private fun loadNativeAds() {
        // Returns early when the hosting RankingsActivity turns ads off. The cast throws if the
        // fragment sits in any other activity.
        if (!(activity as RankingsActivity).isShowAds()) return

        val adLoader: AdLoader = AdLoader.Builder(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        )
            .forNativeAd { nativeAd: NativeAd ->
                binding.viewNative.root.visibility = View.VISIBLE
                // The ad view becomes visible only once an ad arrives, so a failed load leaves it
                // as the layout set it.
                binding.viewNative.nativeAd.visibility = View.VISIBLE
                binding.viewNative.nativeAd.setNativeAd(nativeAd)
            }
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Sets all three tabs to white text on view_bg with a view_bg underline. Calling setUI
     * afterwards leaves exactly one tab highlighted.
     */
    private fun resetAllUI(){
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

    private fun setListInfo(rankingsList: List<TeamRankings>) {
        // Builds a new adapter per result, replacing the whole list rather than updating the old
        // adapter.
        teamRankingsAdapter = TeamRankingsAdapter(rankingsList)
        binding.rvList.adapter = teamRankingsAdapter
    }

    private fun setListeners(){
        binding.tvT20.setOnClickListener {
            resetAllUI()
            setUI(binding.tvT20,binding.viewT20)
            format = "t20"
            getRankingsInfo()
        }
        binding.tvODI.setOnClickListener {
            resetAllUI()
            setUI(binding.tvODI,binding.viewODI)
            format = "odi"
            getRankingsInfo()
        }
        binding.tvTest.setOnClickListener {
            // Test rankings are only offered for the men's teams
            if(isMen==false){
                Common.showShortToast("Coming Soon")
                return@setOnClickListener
            }
            resetAllUI()
            setUI(binding.tvTest,binding.viewTest)
            format = "test"
            getRankingsInfo()
        }
        binding.viewHeader.rlBack.setOnClickListener {
            // requireActivity throws when the fragment is detached, so this check guards it.
            if(activity!=null){
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setUI(textView: TextView,view: View){
        textView.setTextColor(resources.getColor(R.color.tv_yellow))
        textView.setBackgroundColor(resources.getColor(R.color.black))

        view.setBackgroundColor(resources.getColor(R.color.tv_yellow))
    }

    private fun setUIInfo(){
        if(isMen==true){
            binding.viewHeader.tvHeading.text = "Men's Team Ranking"
        }else{
            binding.viewHeader.tvHeading.text = "Women's Team Ranking"
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamRankingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before setUIInfo and the first fetch, because both read it.
        isMen = arguments?.getBoolean("isMen")

        setUIInfo()
        getRankingsInfo()
        setListeners()
        loadNativeAds()
    }
}
