/*
 * Builds the "More" menu screen: each row opens a web page in an in-app browser, an email draft,
 * the rating flow, a referral share dialog, a referral-code entry dialog, VIP plan details or a
 * survey sheet. The first time a user uses a tracked row (or opens the screen), a flag on the user
 * info from MainActivity is set and the whole object is written to Firebase and to SharedPref as
 * JSON. onViewCreated wires listeners, records the visit, loads the banner ad and then hides rows
 * according to the activity's caution info. Every helper casts the host to MainActivity, so the
 * fragment only works when attached to that activity.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.databinding.FragmentMoreBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper

class MoreFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMoreBinding
    /**
     * Event keys passed to markEvent, where each one selects the userinfo flag of the same name.
     */
    private val aboutUsClick = "aboutUsClick"
    private val privacyPolicyClick = "privacyPolicyClick"
    private val termsConditionsClick = "termsConditionsClick"
    private val provideFeedbackClick = "provideFeedbackClick"
    private val shareAppClick = "shareAppClick"
    private val rateAppClick = "rateAppClick"

    /**
     * The cast throws if the fragment is detached or hosted by an activity other than
     * MainActivity.
     */
    private fun isShowAds(): Boolean {
        return (activity as MainActivity).isShowInAppAds()
    }

    /**
     * Records a tracked row only on its first use. Because apply is inline, each `return` inside
     * the block exits markEvent itself and skips both writes. For example, the first About Us tap
     * finds aboutUsClick not true, sets it and writes; the second tap returns at once. A type that
     * matches no key changes no flag but still reaches the writes.
     */
    private fun markEvent(type: String) {
        val userinfo = (activity as MainActivity).getUserinfo()
        userinfo?.apply {
            if (type == this@MoreFragment.aboutUsClick) {
                if (this.aboutUsClick == true) {
                    return
                }
                this.aboutUsClick = true
            } else if (type == this@MoreFragment.privacyPolicyClick) {
                if (this.privacyPolicyClick == true) {
                    return
                }
                this.privacyPolicyClick = true
            } else if (type == this@MoreFragment.termsConditionsClick) {
                if (this.termsConditionsClick == true) {
                    return
                }
                this.termsConditionsClick = true
            } else if (type == this@MoreFragment.provideFeedbackClick) {
                if (this.provideFeedbackClick == true) {
                    return
                }
                this.provideFeedbackClick = true
            } else if (type == this@MoreFragment.shareAppClick) {
                if (this.shareAppClick == true) {
                    return
                }
                this.shareAppClick = true
            } else if (type == this@MoreFragment.rateAppClick) {
                if (this.rateAppClick == true) {
                    return
                }
                this.rateAppClick = true
            }
        }
        // The remote copy is updated first, then the same object is serialized with Common.gson
        // and stored locally.
        FirebaseDBHelper().updateUserInfo(userinfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userinfo))
    }

    /**
     * Same once-only pattern as markEvent, for the moreClick flag. It runs on every onViewCreated
     * but writes only while the flag is not yet true.
     */
    private fun markUserVisit() {
        val userinfo = (activity as MainActivity).getUserinfo()
        userinfo?.apply {
            if (this.moreClick == true) {
                return
            }
            this.moreClick = true
        }
        FirebaseDBHelper().updateUserInfo(userinfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userinfo))
    }

    /**
     * Besides the click handlers, this also fills the version label and may hide the survey row,
     * so it needs the binding from onCreateView.
     */
    private fun setUpListeners() {
        binding.rlAboutUs.setOnClickListener {
            Common.openUrlInAppBrowser(
                requireContext(),
                "https://app-info.example/about-us",
                "About US",
                showAds = isShowAds()
            )
            markEvent(aboutUsClick)
        }

        binding.rlPrivacyPolicy.setOnClickListener {
            Common.openUrlInAppBrowser(
                requireContext(),
                "https://app-info.example/privacy-policy",
                "Privacy Policy",
                showAds = isShowAds()
            )
            markEvent(privacyPolicyClick)
        }

        binding.rlTermsConditions.setOnClickListener {
            Common.openUrlInAppBrowser(
                requireContext(),
                "https://app-info.example/terms-conditions",
                "Terms & Conditions",
                showAds = isShowAds()
            )
            markEvent(termsConditionsClick)
        }

        binding.rlProvideFeedback.setOnClickListener {
            Common.sendEmail(requireContext(), to = "feedback@app-support.example", subject = "Regarding App", message = "Hi I have issues/feedback about your app")
            markEvent(provideFeedbackClick)
        }

        // Sharing is not recorded here. shareAppClick is only marked when the Share button inside
        // the dialog is tapped.
        binding.rlShare.setOnClickListener {
            showPopupForShare()
        }

        binding.rlRate.setOnClickListener {
            Common.rateApp(requireContext())
            markEvent(rateAppClick)
        }

        // The text is whatever Common.getVersionName returns for this context.
        binding.tvVersion.text = Common.getVersionName(requireContext())

        binding.rlEnterReferral.setOnClickListener {
            showReferralCodePopup()
        }

        binding.rlVIPDetails.setOnClickListener {
            // Non-VIP users get a toast and the details dialog is never built.
            if ((activity as MainActivity).checkPremiumStatus().not()) {
                Common.showLongToast("You are not VIP member")
                return@setOnClickListener
            }
            showVIPDetails()
        }

        val cautionData = (activity as MainActivity).cautionInfo
        // This hides the row only when isShowSurvey is exactly false; a null cautionData or flag
        // leaves it visible.
        if (cautionData?.isShowSurvey == false) {
            binding.rlFavouriteSites.visibility = View.GONE
        }

        // The survey is shown through the activity's fragment manager. The tap does nothing if the
        // fragment is no longer attached.
        binding.rlFavouriteSites.setOnClickListener {
            val surveyFragment = SurveyFragment()
            activity?.supportFragmentManager?.let {
                surveyFragment.show(it, surveyFragment.tag)
            }
        }
    }
    /**
     * Rows are hidden only when isHideReferral is exactly true. A null cautionInfo or a null flag
     * leaves both rows visible. This runs after setUpListeners, so hidden rows keep their
     * listeners.
     */
    private fun setUpUI() {
        val cautionData = (activity as MainActivity).cautionInfo
        if (cautionData?.isHideReferral == true) {
            binding.rlEnterReferral.visibility = View.GONE
            binding.rlShare.visibility = View.GONE
        }
    }

    /**
     * When ads are off, the ad view is hidden and no request is made. Otherwise a new AdRequest is
     * loaded each time the view is created.
     */
    private fun showBannerAds() {
        if ((activity as MainActivity).isShowInAppAds().not()) {
            binding.adView.visibility = View.GONE
            return
        }
        val adRequest = AdRequest.Builder().build()
        binding.adView.visibility = View.VISIBLE
        binding.adView.loadAd(adRequest)
    }

    private fun showPopupForShare() {
        val builder = AlertDialog.Builder(requireContext())
        val customView = LayoutInflater.from(requireContext()).inflate(R.layout.referral_info_alert, null)
        val tvMessage = customView.findViewById<TextView>(R.id.tvMessage)
        val btnShare = customView.findViewById<Button>(R.id.btnShare)
        // Fall back to the current time when no referral code is stored
        val code = SharedPref.getReferralCode(requireContext()) ?: System.currentTimeMillis()
        // The code goes into the referral query parameter. If the fallback was used, it is the
        // current millisecond count, so the code differs each time the dialog opens.
        val link = "https://play.google.com/store/apps/details?id=${requireActivity().packageName}&referral=$code"
        tvMessage.text = "Your referral Code is ${code}\nYou can also share with your friends using below link\n${link}\nAfter downloading app, ask your friend to click option 'Enter Referral Code' in this page and enter code"
        // Every tap shares the text, but markEvent writes only on the first recorded share.
        btnShare.setOnClickListener {
            val sendMessage = "Best tips and predictions for cricket, download now\n https://play.google.com/store/apps/details?id=${requireActivity().packageName}&referral=${code}"
            Common.shareTextData(requireContext(), sendMessage)
            markEvent(shareAppClick)
        }
        builder.setView(customView)
        builder.create().show()
    }

    /**
     * The dialog is shown before the save listener is attached. It is dismissed only after a
     * non-empty code is submitted, so an empty entry shows a toast and leaves it open. Input is
     * not trimmed, so spaces alone count as a code.
     */
    private fun showReferralCodePopup() {
        val builder = AlertDialog.Builder(requireContext())
        val customView = LayoutInflater.from(requireContext()).inflate(R.layout.referral_alert, null)
        val etReferralCode = customView.findViewById<EditText>(R.id.etReferralCode)
        val btnSave = customView.findViewById<Button>(R.id.btnSave)
        builder.setView(customView)
        val alertDialog = builder.create()
        alertDialog.show()
        btnSave.setOnClickListener {
            val code = etReferralCode.text.toString()
            if (code.isEmpty()) {
                Common.showShortToast("Code is empty")
                return@setOnClickListener
            }
            // The success toast follows directly after this call; no result from saveReferralCode
            // is checked.
            FirebaseDBHelper().saveReferralCode((activity as MainActivity).getUserinfo(), code)
            Common.showLongToast("Saved successfully!")
            alertDialog.dismiss()
        }
    }

    /**
     * Values come from MainActivity.subscriptionInfo. Inside the string templates, any null part
     * prints as "null". For example, a missing endDate gives "End Date: null".
     */
    private fun showVIPDetails() {
        val builder = AlertDialog.Builder(requireContext())
        val customView = LayoutInflater.from(requireContext()).inflate(R.layout.vip_details, null)

        val tvPlanType = customView.findViewById<TextView>(R.id.tvPlanType)
        val tvPlanStartDate = customView.findViewById<TextView>(R.id.tvPlanStartDate)
        val tvPlanEndDate = customView.findViewById<TextView>(R.id.tvPlanEndDate)
        val subscriptionInfo = (activity as MainActivity).subscriptionInfo

        tvPlanType.text = "Plan: ${subscriptionInfo?.type}"
        tvPlanStartDate.text = "Start Date: ${subscriptionInfo?.startDate?.let {
            Common.getLocalTimeFromFirebase(
                it
            )
        }}"
        tvPlanEndDate.text = "End Date: ${subscriptionInfo?.endDate?.let { 
            Common.getLocalTimeFromFirebase(
                it
            )
        }}"

        builder.setView(customView)
        builder.create().show()

    }


    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        // The visit is recorded each time the view is created, after the listeners are in place.
        // markUserVisit decides whether anything is written.
        markUserVisit()
        showBannerAds()
        // This runs last, so its hiding is applied after setUpListeners has already handled the
        // survey row's visibility.
        setUpUI()
    }

}
