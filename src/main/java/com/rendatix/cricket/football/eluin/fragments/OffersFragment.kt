/*
 * Shows a screen of offers fetched from Firebase, plus banner and interstitial ads and a one-time
 * visit flag on the stored user info. When the view is created, it sets the header, starts the
 * offer fetch, updates the visit flag and requests ads, in that order. The offer fetch and the
 * interstitial load finish later through callbacks, and those callbacks update the view binding
 * made in onCreateView. Ads are requested only when the hosting MainActivity reports that in-app
 * ads are enabled.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.rendatix.cricket.football.eluin.BaseApp
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.adapters.OffersAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentOffersBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.inapp_ads.AdsHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.listeners.OfferClick
import com.rendatix.cricket.football.eluin.models.Offer

class OffersFragment : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every method started from
     * onViewCreated can read it.
     */
    private lateinit var binding: FragmentOffersBinding
    private var offersAdapter: OffersAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch and the interstitial load return through callbacks, so the calls that follow
        // run before either result arrives.
        setUI()
        fetchOffers()
        logEventIfApplicable()
        showInterstitialAd()
        showBannerAds()
    }

    /**
     * The spinner shows until the callback runs. The callback then picks one of two states: a
     * non-empty list shows the RecyclerView, and an empty list shows the no-data label instead.
     */
    private fun fetchOffers() {
        binding.progressBar.visibility = View.VISIBLE

        FirebaseDBHelper().getOffers(object : FirebaseConfigListener.OffersFetch {
            override fun onDataFetch(config: MutableList<Offer>) {
                binding.progressBar.visibility = View.GONE
                if (config.isNotEmpty()) {
                    binding.tvNoData.visibility = View.GONE
                    binding.rvOffers.visibility = View.VISIBLE
                    // A new adapter is built from the fetched list each time the callback runs,
                    // replacing any earlier one.
                    offersAdapter = OffersAdapter(config, object : OfferClick {
                        override fun onOfferClick(offer: Offer) {
                        }
                    })
                    binding.rvOffers.adapter = offersAdapter
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.rvOffers.visibility = View.GONE
                }
            }
        })
    }

    /**
     * When the stored user info already has offerListVisit set, nothing is written. Otherwise the
     * flag is set, sent to Firebase, and cached locally as Gson JSON.
     */
    private fun logEventIfApplicable() {
        val userinfo = Common.getUserinfo(this.requireContext())
        if (userinfo?.offerListVisit == true) {
            return
        }
        userinfo?.offerListVisit = true
        FirebaseDBHelper().updateUserInfo(userinfo)
        val infoJson = Common.gson.toJson(userinfo)
        SharedPref.setUserInfo(requireContext(), infoJson)
    }

    private fun setUI() {
        binding.viewHeader.tvHeading.text = "Offers"
        binding.viewHeader.rlBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * The banner stays hidden unless ads are enabled; only then is it made visible and an ad
     * request sent.
     */
    private fun showBannerAds() {

        // When isShowInAppAds is false, the banner is hidden and no ad request is made.
        val isShowAds = (activity as MainActivity).isShowInAppAds()
        if (!isShowAds){
            binding.adView.visibility = View.GONE
            return
        }

        val adRequest = AdRequest.Builder().build()
        binding.adView.visibility = View.VISIBLE
        binding.adView.loadAd(adRequest)
    }

    private fun showInterstitialAd() {

        val isShowAds = (activity as MainActivity).isShowInAppAds()
        if (!isShowAds){
            return
        }

        val adRequest = AdRequest.Builder().build()
        // The interstitial is loaded with the application context, so the load does not hold the
        // fragment's activity.
        InterstitialAd.load(BaseApp.context(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adRequest , object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adErr: LoadAdError) {
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // If the fragment has left its activity before the ad finishes loading, the ad is
                // not shown.
                activity?.let {
                    AdsHelper.showInterstitialAds(true,interstitialAd,it)
                }
            }
        })

    }
}
