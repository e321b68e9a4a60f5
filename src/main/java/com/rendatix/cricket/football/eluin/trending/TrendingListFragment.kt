/*
 * Shows the list of trending items inside TrendingListActivity. Once the view exists, it sets the
 * header, sends the back button to the activity and requests the trending data through
 * FirebaseDBHelper. When the activity's shouldShowAds is true, it also loads a native ad. When the
 * data arrives with a non-empty list, a fresh TrendingMiniAdapter holding it is attached to
 * rvTrending.
 */
package com.rendatix.cricket.football.eluin.trending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.rendatix.cricket.football.eluin.databinding.FragmentTrendingListBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Trending
import com.rendatix.cricket.football.eluin.models.TrendingData

class TrendingListFragment : Fragment() {
    lateinit var binding:FragmentTrendingListBinding
    private var trendingMiniAdapter: TrendingMiniAdapter? = null

    private fun fetchTrendingList() {
        FirebaseDBHelper().getTrending(object : FirebaseConfigListener.onTrendingDetails {
            override fun onDataFetch(config: TrendingData) {
                // An empty list skips setUpList, so the RecyclerView keeps whatever adapter it
                // already had.
                if(config.trendingList.isNotEmpty())
                    setUpList(config.trendingList)
            }
        },49)
    }

    private fun loadNativeAds() {
        // The cast throws if the host is any other activity.
        if(!(activity as TrendingListActivity).shouldShowAds) return
        val adLoader = AdLoader.Builder(requireContext(), "YOUR_LIST_NATIVE_AD_UNIT_ID")
            .forNativeAd { nativeAd ->
                binding.viewNative.root.visibility = View.VISIBLE
                binding.viewNative.nativeAd.visibility = View.VISIBLE
                binding.viewNative.nativeAd.setNativeAd(nativeAd)
            }
            .build()
        val adRequest: AdRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    private fun setUpList(trendingList: List<Trending>) {
        // The callback can arrive after the fragment is detached, and requireActivity would then
        // throw.
        if(!isAdded) return
        // Each call builds a new adapter and replaces the previous one rather than appending to
        // it.
        trendingMiniAdapter = TrendingMiniAdapter(requireActivity(), false)
        trendingMiniAdapter?.addAllTrending(trendingList)
        binding.rvTrending.adapter = trendingMiniAdapter
    }

    private fun setUpListeners() {
        // While neither isAdShown nor StaticData.isInterstitialAdShown is set, the activity's
        // onBackPressed shows an interstitial instead of leaving this screen.
        binding.viewHeader.rlBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setUpUI() {
        binding.viewHeader.tvHeading.text = "Trending"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrendingListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setUpListeners()
        fetchTrendingList()
        loadNativeAds()
    }
}
