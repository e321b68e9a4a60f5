/*
 * Shows one trending item's full details. Once the view exists, it sets the header and sends the
 * back button to the host activity's back handling. It fetches the item by id through
 * FirebaseDBHelper, showing a progress view until the result arrives, and then asks for a native
 * ad. The id comes from the data passed to setTrendingData, or from the arguments after the
 * fragment is recreated. The host must be TrendingListActivity, because the ad step casts to it to
 * read shouldShowAds.
 */
package com.rendatix.cricket.football.eluin.trending

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.databinding.FragmentTrendingDetailsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Trending
import com.rendatix.cricket.football.eluin.models.TrendingById

class TrendingDetailsFragment : Fragment() {
    lateinit var binding : FragmentTrendingDetailsBinding
    /**
     * This must be set through setTrendingData before onViewCreated runs, because
     * fetchTrendingById reads its id at that point; a recreated fragment reads it from arguments.
     */
    private var data: Trending? = null


    /**
     * The id is data's id when set, otherwise the "id" argument; if both are null, Kotlin's
     * toString on null sends the text "null".
     */
    private fun fetchTrendingById() {
        binding.viewProgress.visibility = View.VISIBLE
        FirebaseDBHelper().getTrendingById((data?.id ?: arguments?.getString("id")).toString(),object : FirebaseConfigListener.onTrendingDetailsById {
            // The progress view is hidden only in this callback, just before the fields are
            // filled.
            override fun onDataFetch(trendingById: TrendingById) {
                binding.viewProgress.visibility = View.GONE
                setDataToUI(trendingById)
            }

        })
    }

    private fun loadNativeAds() {
        // The cast throws if the fragment sits in any other activity.
        if(!(activity as TrendingListActivity).shouldShowAds) return
        // The ad views become visible only once an ad is delivered, so with no ad they keep their
        // layout state.
        val adLoader = AdLoader.Builder(requireContext(), "YOUR_DETAILS_NATIVE_AD_UNIT_ID")
            .forNativeAd { nativeAd ->
                binding.viewNative.root.visibility = View.VISIBLE
                binding.viewNative.nativeAd.visibility = View.VISIBLE
                binding.viewNative.nativeAd.setNativeAd(nativeAd)
            }
            .build()
        val adRequest: AdRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    private fun setDataToUI(data: TrendingById) {
        binding.tvTitle.text = data.title
        // fullDescription is parsed as HTML, so its markup shows as styled text rather than raw
        // tags.
        binding.tvDescription.text = Html.fromHtml(data.fullDescription)

        // With no image, the ImageView is left untouched.
        data.image?.let {
            Common.loadImage(binding.img, it)
        }
    }

    private fun setUpListeners() {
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
        binding = FragmentTrendingDetailsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUI()
        setUpListeners()
        fetchTrendingById()
        loadNativeAds()
    }

    fun setTrendingData(data: Trending) {
        this.data = data
        // The id is kept in the arguments too, which survive when the system recreates the fragment.
        arguments = Bundle().apply { putString("id", data.id) }
    }
}
