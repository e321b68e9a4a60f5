/*
 * Shows the match schedule of one series, parsed through Common.gson from a JSON string passed in
 * the "data" argument. The parsed ScheduleMatch supplies the header title and a list sorted by
 * schedule time. That list is bound to an adapter and then scrolled to the first entry still
 * within a day of its start. An "admin" argument of true shows the add button and zeroes the
 * root's bottom margin. A native ad is loaded unless the hosting MainActivity's caution settings
 * turn ads off.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.Test
import com.rendatix.cricket.football.eluin.adapters.MatchScheduleInfoAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentMatchScheduleBinding
import com.rendatix.cricket.football.eluin.models.ScheduleMatch
import com.rendatix.cricket.football.eluin.models.ScheduleMatchInfo

class MatchScheduleFragment : Fragment() {

    lateinit var binding: FragmentMatchScheduleBinding
    private var dataInfo: String? = null
    private var matchInfo: ScheduleMatch? = null
    private var matchScheduleInfoAdapter: MatchScheduleInfoAdapter? = null
    private var isAdmin: Boolean? = false
    /**
     * Read once when the fragment is constructed, so the scroll target is judged against that
     * moment, not against the moment the view is built.
     */
    val currentDate = System.currentTimeMillis()
    /**
     * Stays -1 when no entry qualifies, which skips the scroll.
     */
    var scrollToPosition: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataInfo = arguments?.getString("data")
        if (!(dataInfo.isNullOrBlank())) {
            matchInfo = Common.gson.fromJson(dataInfo, ScheduleMatch::class.java)

        }
        try {
            // Bundle.getBoolean gives false for a missing key, and null arguments give null, so
            // only an explicit true enables admin mode.
            isAdmin = arguments?.getBoolean("admin")
            if (isAdmin == true) setForAdmin()
        } catch (e: Exception) {
        }
        matchInfo?.let {
            binding.viewHeader.tvHeading.text = it.seriesName
            setUpData(it)
        }
        setUpClickListeners()
        loadNativeAds()
    }

    private fun loadNativeAds() {
        // The cast requires the host activity to be MainActivity.
        val mainActivity = activity as MainActivity
        val cautionInfo = mainActivity.cautionInfo
        // Only an explicit false skips the ad; a null cautionInfo or a null showAds still loads
        // one.
        if (cautionInfo?.showAds == false) return
        val adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { nativeAd ->
                binding.viewNative.root.visibility = View.VISIBLE
                binding.viewNative.nativeAd.visibility = View.VISIBLE

                binding.viewNative.nativeAd.setNativeAd(nativeAd)
            }.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun setUpData(scheduleMatch: ScheduleMatch) {
        val scheduleInfo = scheduleMatch.scheduleInfo
        // Entries with a null time sort first under sortedBy, and they are skipped later when the
        // scroll target is chosen.
        val sortedList = scheduleInfo?.sortedBy { it.scheduleTime }
        matchScheduleInfoAdapter = sortedList?.let { MatchScheduleInfoAdapter(it) }
        binding.rvMatchSchedule.adapter = matchScheduleInfoAdapter
        scrollIfApplicable(sortedList)
    }

    // Scrolls to the first match whose scheduled time is less than a day in the past.
    private fun scrollIfApplicable(scheduleList: List<ScheduleMatchInfo>?) {
        if (scheduleList == null || scheduleList.isNotEmpty()) {
            try {
                for (i in scheduleList!!.indices) {
                    // Seconds become milliseconds, plus one day of 86,400,000 ms. For example, a
                    // start at 1,000,000 s gives 1,086,400,000 ms, so with the clock at
                    // 1,050,000,000 ms this entry is chosen.
                    val matchTime = scheduleList[i].scheduleTime?.let {
                        (it.seconds * 1000 + (24 * 60 * 60 * 1000))
                    }
                    if (matchTime == null) continue
                    if (currentDate < matchTime) {
                        scrollToPosition = i
                        break
                    }
                }
            } catch (e: Exception) {
            }
            if (scrollToPosition != -1) {
                val linearLayoutManager = binding.rvMatchSchedule.layoutManager
                linearLayoutManager?.scrollToPosition(scrollToPosition)
            }
        }
    }

    private fun setForAdmin() {
        matchInfo?.let {
            Test().test(it)
        }
        setBottomMargin()
        binding.fabAddNew.visibility = View.VISIBLE
    }

    private fun setBottomMargin() {
        val marginParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.bottomMargin = 0
        view?.layoutParams = marginParams
    }

    private fun setUpClickListeners() {
        binding.viewHeader.rlBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }


}
