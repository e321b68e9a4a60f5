/*
 * Builds the free-tips home screen: upcoming predictions, two auto-scrolling banner sliders, a
 * trending strip, ranking shortcuts, ads and a payment/help flow. Banner and schedule lists are
 * read from the shared StaticData cache when present and fetched through FirebaseDBHelper
 * callbacks otherwise, and each fetch writes its result back to that cache. Predictions and
 * trending are always fetched, and their callbacks check isAdded before touching the binding,
 * since they can arrive after the fragment leaves. Premium status and the remote CautionInfo both
 * come from the host MainActivity, which every cast here assumes, and together they decide the VIP
 * placeholder, the ads and the help route.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.smarteist.autoimageslider.SliderView
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.StaticData
import com.rendatix.cricket.football.eluin.adapters.MainBannnersSliderAdapter
import com.rendatix.cricket.football.eluin.adapters.MatchScheduleSliderAdapter
import com.rendatix.cricket.football.eluin.adapters.TipsPredictionsAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentFreeTipsBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FetchHomePageBanners
import com.rendatix.cricket.football.eluin.listeners.FetchMatchSchedules
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Banner
import com.rendatix.cricket.football.eluin.models.CautionInfo
import com.rendatix.cricket.football.eluin.models.Prediction
import com.rendatix.cricket.football.eluin.models.PredictionData
import com.rendatix.cricket.football.eluin.models.ScheduleMatch
import com.rendatix.cricket.football.eluin.models.Trending
import com.rendatix.cricket.football.eluin.models.TrendingData
import com.rendatix.cricket.football.eluin.notifications.NotificationsActivity
import com.rendatix.cricket.football.eluin.rankings.RankingsActivity
import com.rendatix.cricket.football.eluin.trending.TrendingListActivity
import com.rendatix.cricket.football.eluin.trending.TrendingMiniAdapter
import java.io.Serializable
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Assumes it is hosted by MainActivity: the ad, premium, ranking and payment paths cast activity
 * to it without a check.
 */
class FreeTipsFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentFreeTipsBinding
    /**
     * Kept as a field so the search box can filter the same adapter that setDataToUI installed.
     */
    private var freeUpcomingTipsAdapter: TipsPredictionsAdapter? = null
    private var trendingMiniAdapter: TrendingMiniAdapter? = null

    var url: String =
        "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Rectangle%203.png?alt=media&token=YOUR_STORAGE_TOKEN"

    /**
     * Remote fallback for the main slider, used only when StaticData has no cached banners.
     */
    private fun fetchBanners() {
        val dbHelper = FirebaseDBHelper()
        dbHelper.getHomePageBanners(object : FetchHomePageBanners {
            override fun onBannersFetch(banners: List<Banner>) {
                setBannersData(banners)
            }
        })

    }

    /**
     * Orders the remote schedule list by ascending priority before display, so priorities 3, 1, 2
     * are shown as 1, 2, 3.
     */
    private fun fetchMatchScheduleBanners() {
        val dbHelper = FirebaseDBHelper()
        dbHelper.getMatchScheduleList(object : FetchMatchSchedules {
            override fun onMatchSchedule(scheduleList: List<ScheduleMatch>) {
                val sortedList = scheduleList.sortedBy { it.priority }
                setMatchScheduleData(sortedList)
            }
        })
    }

    /**
     * The isAdded guard drops a late result after the fragment is detached, when binding and
     * requireActivity are no longer usable.
     */
    private fun fetchPredictions() {
        FirebaseDBHelper().getUpComingPredictions(object : FirebaseConfigListener.onFreePredictionDetails {
            override fun onDataFetch(config: PredictionData) {
                if (!isAdded) return

                setDataToUI(config)
            }
        })
    }

    /**
     * Runs in the lifecycle coroutine scope, but the result still comes back through the listener
     * callback, not as a return value.
     */
    private fun fetchTrending() {
        lifecycle.coroutineScope.launch {
            FirebaseDBHelper().getTrending(object : FirebaseConfigListener.onTrendingDetails {
                override fun onDataFetch(config: TrendingData) {
                    if (!isAdded) return

                    // An empty trending list hides the title, the container, the list and the
                    // divider line together, so no empty section is left.
                    if (config.trendingList.isNotEmpty()) {
                        setTrendingData(config.trendingList)
                    } else {
                        binding.tvTrending.visibility = View.GONE
                        binding.llTrending.visibility = View.GONE
                        binding.rvTrending.visibility = View.GONE
                        binding.viewTrendingLine.visibility = View.GONE
                    }

                }

            }, 3L)
        }

    }

    /**
     * Cache-first: a list stored in StaticData by setMatchScheduleData is already in priority
     * order, so reusing it keeps the same order as a fresh fetch.
     */
    private fun handleScheduleMatches() {
        val bannersList = StaticData.matchSchedules
        if (bannersList.isNullOrEmpty()) {
            fetchMatchScheduleBanners()
        } else {
            setMatchScheduleData(bannersList)

        }
    }

    /**
     * Starts left-to-right auto cycling with a four-second delay right after the adapter is
     * attached.
     */
    private fun initMainBannersSlider(sliderDataArrayList: ArrayList<Banner>) {
        val adapter = MainBannnersSliderAdapter(sliderDataArrayList)

        binding.sliderMainBanners.apply {
            setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR)
            setSliderAdapter(adapter)
            setScrollTimeInSec(4) //set scroll delay in seconds :
            isAutoCycle = true
            startAutoCycle()
        }
    }

    /**
     * Same slider setup as the main banners, but this adapter also takes the activity.
     */
    private fun initMatchScheduleBannersSlider(sliderDataArrayList: ArrayList<ScheduleMatch>) {
        val adapter = MatchScheduleSliderAdapter(sliderDataArrayList, requireActivity())

        binding.sliderScheduleMatches.apply {
            setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR)
            setSliderAdapter(adapter)
            setScrollTimeInSec(4) //set scroll delay in seconds :
            isAutoCycle = true
            startAutoCycle()
        }
    }

    /**
     * True only when the remote config has showAds exactly true and the user is not premium; a
     * null CautionInfo gives false.
     */
    private fun isShowAds(): Boolean {
        var isShowAds = false
        val cautionInfo = (activity as MainActivity).cautionInfo
        if (cautionInfo?.showAds == true) {
            isShowAds = !(activity as MainActivity).checkPremiumStatus()
        }
        return isShowAds
    }

    /**
     * Opens RankingsActivity for individual (non-team) rankings, passing the show-ads flag and
     * premium state along.
     */
    private fun launchIndividualRankingActivity(isMen: Boolean) {
        val intent = Intent(requireContext(), RankingsActivity::class.java)
        intent.putExtra("isTeam", false)
        intent.putExtra("isMen", isMen)
        // A null CautionInfo or showAds value is passed as a null extra.
        intent.putExtra("isShowAds", (activity as MainActivity).cautionInfo?.showAds as Serializable?)
        intent.putExtra("isPremium", (activity as MainActivity).checkPremiumStatus())
        startActivity(intent)

        logEventIfApplicable()
    }

    /**
     * Team-rankings counterpart of launchIndividualRankingActivity; only the isTeam extra differs.
     */
    private fun launchRankingActivity(isMen: Boolean) {
        val intent = Intent(requireContext(), RankingsActivity::class.java)
        intent.putExtra("isTeam", true)
        intent.putExtra("isMen", isMen)
        intent.putExtra("isShowAds", (activity as MainActivity).cautionInfo?.showAds as Serializable?)
        intent.putExtra("isPremium", (activity as MainActivity).checkPremiumStatus())
        startActivity(intent)

        logEventIfApplicable()
    }

    /**
     * Opens the full trending list with the same ad and premium extras as the other screens.
     */
    private fun launchTrending() {
        val intent = Intent(requireActivity(), TrendingListActivity::class.java)
        intent.putExtra("isShowAds", (activity as MainActivity).cautionInfo?.showAds as Serializable?)
        intent.putExtra("isPremium", (activity as MainActivity).checkPremiumStatus())
        startActivity(intent)
    }

    /**
     * Records the user's first rankings click once: after rankingsClick is true, later calls
     * return early, with no remote or local write.
     */
    private fun logEventIfApplicable() {
        val user = Common.getUserinfo(requireContext())

        if (user?.rankingsClick == true) return

        user?.rankingsClick = true

        // The changed user is written both remotely and to SharedPref as JSON, so the local copy
        // matches the database.
        FirebaseDBHelper().updateUserInfo(user)

        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(user))
    }

    /**
     * Shows the fixed step-by-step payment instructions in a dialog.
     */
    private fun openHelpPopUp() {
        val builder = AlertDialog.Builder(activity)
        val view = layoutInflater.inflate(R.layout.payment_help, null)
        builder.setView(view)

        val dialog = builder.create()

        dialog.show()

        // Looked up on the dialog after show(), since an AlertDialog installs its content view
        // when first shown.
        val btnOK = dialog.findViewById<Button>(R.id.btnOK)
        val tvInfo = dialog.findViewById<TextView>(R.id.tvInfo)

        tvInfo.text = "\n" +
                "1.Copy UPI ID or Scan QR code and make payment\n" +
                "\n" +
                " 2.Open app, click on Help option at top right corner\n" +
                "\n" +
                "3.Select subscription type, Enter 12 digit transaction/payment ID\n" +
                "\n" +
                "4.Click on Subscribe button\n" +
                "\n" +
                "5.After entering details, we will activate your subscription\n" +
                ""

        btnOK.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Clears the badge count before opening the notifications screen.
     */
    private fun openNotificationsPage() {
        binding.tvNotificationsCount.text = ""

        val intent = Intent(requireActivity(), NotificationsActivity::class.java)
        intent.putExtra("isShowAds", (activity as MainActivity).cautionInfo?.showAds as Serializable?)
        intent.putExtra("isPremium", (activity as MainActivity).checkPremiumStatus())
        startActivity(intent)
    }

    /**
     * Prefers the YouTube app by pinning the intent's package; if starting that fails, the catch
     * opens the same URL with any handler. A null or empty help_video does nothing.
     */
    private fun openYoutube() {
        val cautionInfo = (activity as MainActivity).cautionInfo
        val url = cautionInfo?.help_video
        if (!url.isNullOrEmpty()) {
            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appIntent.setPackage("com.google.android.youtube")

            try {
                startActivity(appIntent)
            } catch (ex: Exception) {
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(webIntent)
            }
        }
    }

    private fun sendHelpEmail() {
        Common.sendEmail(requireContext(), "support@mail.example", "Hello CrickTips", "Please write your issue here")
    }

    /**
     * A non-empty list is cached in StaticData and shown; an empty one only hides the slider and
     * leaves the cache unchanged.
     */
    private fun setBannersData(bannersList: List<Banner>) {
        if (bannersList.isNotEmpty()) {
            StaticData.bannersList = bannersList
            binding.sliderMainBanners.visibility = View.VISIBLE
            val realBanners = ArrayList<Banner>()
            // Copied into an ArrayList because the slider adapter takes that type.
            realBanners.addAll(bannersList)
            initMainBannersSlider(realBanners)
        } else {
            binding.sliderMainBanners.visibility = View.GONE
        }
    }

    /**
     * Hides the progress bar in both branches; an empty prediction list shows the no-data text
     * instead of the list.
     */
    private fun setDataToUI(data: PredictionData) {
        StaticData.upcomingPredictions = data.predictions
        binding.progressBar.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        binding.rvFreeUpcomingTips.visibility = View.VISIBLE
        if (data.predictions.isNotEmpty()) {
            freeUpcomingTipsAdapter = TipsPredictionsAdapter(requireActivity())
            val list = ArrayList<Prediction>()
            // non-premium users get a VIP placeholder entry among the free tips
            if (data.predictions.size > 2) {
                // With more than two predictions, the VIP entry goes just before index 2: A, B, C,
                // D becomes A, B, VIP, C, D.
                data.predictions.forEachIndexed { index, prediction ->
                    if (index == 2) {
                        val vip = Prediction()
                        vip.displayVIP = true
                        list.add(vip)
                    }
                    list.add(prediction)
                }
            } else {
                // With one or two predictions, the VIP entry goes last: A, B becomes A, B, VIP.
                list.addAll(data.predictions)
                val vip = Prediction()
                vip.displayVIP = true
                list.add(vip)
            }
            // Premium users get the plain list, with no VIP entry.
            freeUpcomingTipsAdapter?.addAllPredictions(if ((activity as MainActivity).checkPremiumStatus()) data.predictions else list)
            binding.rvFreeUpcomingTips.adapter = freeUpcomingTipsAdapter
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvFreeUpcomingTips.visibility = View.GONE
        }
    }

    private fun setMatchScheduleData(bannersList: List<ScheduleMatch>) {
        // Checks attachment because the schedule callback may arrive after the fragment is gone.
        if (!isAdded || activity == null) return

        if (bannersList.isNotEmpty()) {
            StaticData.matchSchedules = bannersList
            binding.sliderScheduleMatches.visibility = View.VISIBLE
            val realBanners = ArrayList<ScheduleMatch>()
            realBanners.addAll(bannersList)
            initMatchScheduleBannersSlider(realBanners)
        } else {
            binding.sliderScheduleMatches.visibility = View.GONE
        }
    }

    /**
     * Sets the labels of the four ranking tiles and wires them: the two team tiles open team
     * rankings and the other two open individual rankings.
     */
    private fun setRankingsInfo() {
        binding.viewMensTeamRankings.text1.text = "ICC team’s"
        binding.viewMensTeamRankings.text2.text = "rankings men"

        binding.viewWomensTeamRankings.text1.text = "ICC team’s"
        binding.viewWomensTeamRankings.text2.text = "rankings women"

        binding.viewMensRankings.text1.text = "ICC rankings"
        binding.viewMensRankings.text2.text = "men"

        binding.viewWomensRankings.text1.text = "ICC rankings"
        binding.viewWomensRankings.text2.text = "women"

        binding.viewMensTeamRankings.root.setOnClickListener {
            launchRankingActivity(true)
        }

        binding.viewWomensTeamRankings.root.setOnClickListener {
            launchRankingActivity(false)
        }

        binding.viewMensRankings.root.setOnClickListener {
            launchIndividualRankingActivity(true)
        }

        binding.viewWomensRankings.root.setOnClickListener {
            launchIndividualRankingActivity(false)
        }
    }


    /**
     * Any of the three views (container, title, view-more) opens the full trending list.
     */
    internal fun setTrendingData(data: List<Trending>) {
        if (!isAdded) return

        binding.llTrending.visibility = View.VISIBLE
        trendingMiniAdapter = TrendingMiniAdapter(requireActivity(), true)
        trendingMiniAdapter!!.addAllTrending(data)
        binding.rvTrending.adapter = trendingMiniAdapter
        binding.rvTrending.visibility = View.VISIBLE

        binding.llTrending.setOnClickListener {
            launchTrending()
        }
        binding.tvTrending.setOnClickListener {
            launchTrending()
        }
        binding.rlViewMore.setOnClickListener {
            launchTrending()
        }
    }

    /**
     * Does nothing when isShowAds is false; the native ad view becomes visible only once an ad is
     * delivered.
     */
    fun loadNativeAds() {
        if (!isShowAds()) return

        val adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd { nativeAd: com.google.android.gms.ads.nativead.NativeAd ->
                    // Show the ad.
                    binding.nativeAd.visibility =View.VISIBLE
                    binding.nativeAd.setNativeAd(nativeAd)
                }
                .build()

        adLoader.loadAd(AdRequest.Builder().build())

    }
    /**
     * Inflates the view binding; every other member reads views through it.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentFreeTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The progress bar stays visible until setDataToUI runs for the predictions fetch.
        binding.progressBar.visibility = View.VISIBLE
        fetchPredictions()
        // Both sliders start hidden and become visible only when setBannersData or
        // setMatchScheduleData gets a non-empty list.
        binding.sliderMainBanners.visibility = View.GONE
        binding.sliderScheduleMatches.visibility = View.GONE
        val bannersList = StaticData.bannersList
        if (bannersList.isNullOrEmpty()) {
            fetchBanners()
        } else {
            setBannersData(bannersList)
        }
        handleScheduleMatches()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any search text hides the main slider and clearing the box shows it again; the text
            // goes to the predictions adapter's filter, if an adapter has been set.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // filter your list from your input
                binding.sliderMainBanners.visibility = if (s.length == 0)View.VISIBLE else View.GONE
                freeUpcomingTipsAdapter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.imgNotificationBell.setOnClickListener {
            // NotificationsActivity
            openNotificationsPage()
        }

        // The payment popup appears only for country code IN (any case) with CautionInfo present
        // and showUPI not false; a null showUPI still shows it. Every other case sends the help
        // email.
        binding.imgHelp.setOnClickListener {
            val cautionInfo = (activity as MainActivity).cautionInfo

            val countryCode = Common.getCountryCode()
            if ("IN".equals(countryCode, true)) {
                if (cautionInfo != null && cautionInfo.showUPI != false) {
                    showPaymentPopUp(cautionInfo)
                } else {
                    sendHelpEmail()
                }
            } else {
                sendHelpEmail()
            }
        }

        binding.imgTelegram.setOnClickListener {
            val cautionInfo = (activity as MainActivity).cautionInfo
            // Only a non-empty Telegram link is opened.
            if (!cautionInfo?.telegramLink.isNullOrEmpty()) {
                val url = cautionInfo?.telegramLink.toString()
                Common.openTelegramChannel(url, requireContext())
            }
        }

        // Premium users see the section title changed to VIP Predictions.
        if ((activity as MainActivity).checkPremiumStatus()) {
            binding.tvText.text = "VIP Predictions"
        }

        (activity as MainActivity).checkForCautionConfig()



        fetchTrending()

        setRankingsInfo()

        // The badge shows a random number from 1 to 4, because nextInt's upper bound is exclusive.
        binding.tvNotificationsCount.text = Random.nextInt(1, 5).toString()
    }

    /**
     * Premium users always have the banner hidden; for others it is shown and loaded only when
     * isShowAds is true, and otherwise its visibility is left unchanged.
     */
    fun showAdsIFApplicable() {
        if ((activity as MainActivity).checkPremiumStatus()) {
            binding.adView.visibility = View.GONE
            return
        }

        if (isShowAds()) {
            binding.adView.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
    }

    /**
     * Returns without showing anything when CautionInfo or the activity is missing; planFees and
     * planName change the first option's text only when both are given.
     */
    fun showPaymentPopUp(cautionInfo: CautionInfo?, planFees: String? = null, planName: String? = null) {
        if (cautionInfo == null) return
        if (activity == null) return
        val builder = AlertDialog.Builder(requireActivity())
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.alert_payment_info, null)

        val tvUPI = view.findViewById<TextView>(R.id.tvUPI)
        val tvHelpVideo = view.findViewById<TextView>(R.id.tvHelpVideo)
        val tvOption1 = view.findViewById<TextView>(R.id.tvOption1)
        val tvOption2 = view.findViewById<TextView>(R.id.tvOption2)
        val imgQR = view.findViewById<ImageView>(R.id.imgQR)
        val etAmount = view.findViewById<EditText>(R.id.etAmount)
        val etTransactionId = view.findViewById<EditText>(R.id.etTransactionId)
        val radioBasic = view.findViewById<RadioButton>(R.id.radioBasic)
        val radioStandard = view.findViewById<RadioButton>(R.id.radioStandard)
        val radioPremium = view.findViewById<RadioButton>(R.id.radioPremium)
        val btnSubscription = view.findViewById<Button>(R.id.btnSubscription)

        // Without a UPI ID, the UPI option is hidden and the QR line becomes the main instruction.
        if (cautionInfo.upiId.isNullOrEmpty()) {
            tvOption1.visibility = View.GONE
            tvUPI.visibility = View.GONE
            tvOption2.text = "Scan below QR code and pay"
        } else {
            tvUPI.text = "UPI ID: " + cautionInfo.upiId
        }

        if (cautionInfo.qrCode.isNullOrEmpty()) {
            tvOption2.visibility = View.GONE
            imgQR.visibility = View.GONE
        } else {
            Common.loadImage(imgQR, cautionInfo.qrCode.toString())
        }

        if (planFees != null && planName != null) {
            tvOption1.text = "Pay Rs.$planFees to below UPI ID or scan above QR code, your $planName plan subscription will be activated"
        }

        // Removes the "UPI ID: " prefix set above, so only the ID itself is copied.
        tvUPI.setOnClickListener {
            val upiId = tvUPI.text.toString().trim().replace("UPI ID: ", "")
            Common.copyTextToClipboard(upiId)
            Common.showLongToast("UPI ID Copied")
        }

        tvHelpVideo.setOnClickListener {
            // open payment help
            openHelpPopUp()
        }

        builder.setView(view)

        val dialog = builder.create()

        dialog.show()

        // Amount, transaction ID and plan type are checked in that order, and the first empty one
        // stops the handler with a toast. The plan is the first checked button among basic,
        // standard and premium.
        btnSubscription.setOnClickListener {
            val amount = etAmount.text.toString()
            val transactionId = etTransactionId.text.toString()
            val subscriptionType = if (radioBasic.isChecked) "basic" else if (radioStandard.isChecked) "standard" else if (radioPremium.isChecked) "premium" else ""
            if (amount.isEmpty()) {
                Common.showShortToast("Enter Amount")
                return@setOnClickListener
            }

            if (transactionId.isEmpty()) {
                Common.showShortToast("Enter Transaction ID/UTR ID")
                return@setOnClickListener
            }

            if (subscriptionType.isEmpty()) {
                Common.showShortToast("Select subscription type")
                return@setOnClickListener
            }

            // mark the user as paid
            SharedPref.setUserPaid(requireContext())

            // set data in user
            var user = (activity as MainActivity).getUserinfo()
            user?.let {
                it.amount = amount
                it.subType = subscriptionType
                it.tid = transactionId
            }

            user?.let {
                // save user in database
                FirebaseDBHelper().saveUser(it)
                // Saved remotely and also stored locally as JSON, as in logEventIfApplicable.
                SharedPref.setUserInfo(requireContext(), Common.gson.toJson(it))
            }

            Common.showLongToast("Please wait for 4 hours to verify details")
            dialog.dismiss()

        }


    }


}
