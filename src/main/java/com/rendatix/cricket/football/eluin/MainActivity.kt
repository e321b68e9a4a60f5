/*
 * Hosts the app's main screen: it swaps fragments in one container from a custom bottom bar,
 * registers or refreshes the user record in Firebase, and works out premium status from billing
 * connectors and stored subscription records. `onCreate` wires the views, fetches the stored
 * user's profile and subscription when the user is marked paid, and then calls `revealUI`.
 * `revealUI` shows the first fragment, fetches the billing config (which then starts the billing
 * connectors), sets a referral code, and saves the user, which in turn saves the messaging token.
 * The user profile is kept as JSON in `SharedPref`, and `getUserinfo` re-reads it on every call.
 * Fragments call back into the public methods here for payments, caution dialogs, ads and
 * navigation.
 */
package com.rendatix.cricket.football.eluin

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Timestamp
import com.google.firebase.messaging.FirebaseMessaging
import com.rendatix.cricket.football.eluin.Common.getCountryCode
import com.rendatix.cricket.football.eluin.Common.generateRandomFirebaseId
import com.rendatix.cricket.football.eluin.Common.getVersionName
import com.rendatix.cricket.football.eluin.Common.gson
import com.rendatix.cricket.football.eluin.Common.showShortToast
import com.rendatix.cricket.football.eluin.app_upate.InAppUpdate
import com.rendatix.cricket.football.eluin.billing.BillingConnector
import com.rendatix.cricket.football.eluin.billing.BillingEventListener
import com.rendatix.cricket.football.eluin.billing.BillingKeys
import com.rendatix.cricket.football.eluin.billing.BillingResponse
import com.rendatix.cricket.football.eluin.billing.ProductInfo
import com.rendatix.cricket.football.eluin.billing.ProductType
import com.rendatix.cricket.football.eluin.billing.PurchaseInfo
import com.rendatix.cricket.football.eluin.billing.SubscriptionProduct
import com.rendatix.cricket.football.eluin.databinding.ActivityMainBinding
import com.rendatix.cricket.football.eluin.easyupi.AppNotFoundException
import com.rendatix.cricket.football.eluin.easyupi.PaymentStatusListener
import com.rendatix.cricket.football.eluin.easyupi.TransactionDetails
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.fragments.CautionFragment
import com.rendatix.cricket.football.eluin.fragments.FreeTipsFragment
import com.rendatix.cricket.football.eluin.fragments.MatchScheduleFragment
import com.rendatix.cricket.football.eluin.fragments.MoreFragment
import com.rendatix.cricket.football.eluin.fragments.OffersFragment
import com.rendatix.cricket.football.eluin.fragments.SubscriptionFragment
import com.rendatix.cricket.football.eluin.fragments.SurveyFragment
import com.rendatix.cricket.football.eluin.fragments.WinnersFragment
import com.rendatix.cricket.football.eluin.listeners.FetchBillingInfo
import com.rendatix.cricket.football.eluin.listeners.FetchCautionInfo
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.listeners.SubscriptionFetch
import com.rendatix.cricket.football.eluin.listeners.UsersFetch
import com.rendatix.cricket.football.eluin.models.BasicUserInfo
import com.rendatix.cricket.football.eluin.models.BillingConfig
import com.rendatix.cricket.football.eluin.models.CautionInfo
import com.rendatix.cricket.football.eluin.models.ScheduleMatch
import com.rendatix.cricket.football.eluin.models.SubscriptionInfo
import com.rendatix.cricket.football.eluin.payments.UPIHelper
import com.rendatix.cricket.football.eluin.trending.TrendingListActivity
import dialog.maker.ImageDialog
import java.io.Serializable
import java.util.Locale

class MainActivity : AppCompatActivity(), PaymentStatusListener {
    /**
     * Becomes true once any connector reports a purchased subscription; nothing in this class sets
     * it back to false.
     */
    var isPremium: Boolean = false
    /**
     * Counts purchase-fetch callbacks across all billing connectors; it is only incremented here.
     */
    var count = 0
    /**
     * Holds the remote billing config only when it had exactly three entries; it stays null
     * otherwise and is returned by `getBillingConfigList`.
     */
    private var billingConfig: List<BillingConfig>? = null
    /**
     * Filled by `initializeBillingClient` with the weekly, monthly and yearly ids, in that order.
     */
    private val subscriptionProducts: MutableList<SubscriptionProduct> = mutableListOf()
    private lateinit var binding: ActivityMainBinding
    private var isAdShown = false
    /**
     * Set from the Firebase subscription record; once set, `checkPremiumStatus` uses its end date
     * instead of `isPremium`.
     */
    var subscriptionInfo: SubscriptionInfo? = null
        private set

    /**
     * Set by `checkForCautionConfig`; it is null until then, so the ad checks that read it return
     * false.
     */
    var cautionInfo: CautionInfo? = null
        private set

    /**
     * Loads the billing config and then starts billing whether the fetch succeeds or fails. On
     * failure, the `BillingKeys` ids keep whatever values they already had.
     */
    private fun fetchBillingConfig() {
        FirebaseDBHelper().getBillingConfigInfo(object : FetchBillingInfo {
            override fun onBillingInfo(billingConfigList: List<BillingConfig>) {
                // Positions are fixed: entry 0 is weekly, entry 1 is monthly and entry 2 is
                // yearly. A list of any other size leaves the keys and `billingConfig` untouched.
                if (billingConfigList.size == 3) {
                    BillingKeys.weekly_once = "${billingConfigList.first().id}"
                    BillingKeys.monthly_once = "${billingConfigList[1].id}"
                    BillingKeys.yearly_once = "${billingConfigList[2].id}"

                    BillingKeys.title1 = "${billingConfigList.first().title}"
                    BillingKeys.title2 = "${billingConfigList[1].title}"
                    BillingKeys.title3 = "${billingConfigList[2].title}"

                    this@MainActivity.billingConfig = billingConfigList
                }
                initializeBillingClient()
            }

            override fun onFailure(error: String) {
                initializeBillingClient()
            }

        })
    }

    /**
     * Only runs when a stored user with a non-empty uId exists. The callback overwrites
     * `subscriptionInfo` asynchronously, so premium checks made before it arrives fall back to
     * `isPremium`.
     */
    private fun fetchSubscriptionDetails() {
        val userInfo = getUserinfo()
        if (userInfo != null && !userInfo.uId.isNullOrEmpty()) {
            val helper = FirebaseDBHelper()
            helper.fetchSubscriptionDetails(userInfo.uId!!, object : SubscriptionFetch {
                override fun onSubFetch(info: SubscriptionInfo) {
                    subscriptionInfo = info
                }
            })
        }
    }

    /**
     * Appends the three product ids, read from `BillingKeys` at call time, and opens a separate
     * connector for each, so each product reports purchases through its own listener.
     */
    private fun initializeBillingClient() {
        subscriptionProducts.add(SubscriptionProduct(BillingKeys.weekly_once))
        subscriptionProducts.add(SubscriptionProduct(BillingKeys.monthly_once))
        subscriptionProducts.add(SubscriptionProduct(BillingKeys.yearly_once))

        // Initialize Billing Client for Auto-Renewal Subscription Products
        for (product in subscriptionProducts) {
            BillingConnector(this, BillingKeys.BASE_KEY)
                .setSubscriptionIds(listOf(product.id)) // Subscription product IDs
                .autoAcknowledge() // Auto Acknowledges Non-Consumables & Subscriptions
                .autoConsume() // Auto Consumes Consumables
                .enableLogging() // Enables Logging
                .connect()
                .setBillingEventListener(object : BillingEventListener {
                    override fun onProductsFetched(productDetails: List<ProductInfo>) {
                    }

                    // Any non-empty SUBS purchase list marks the user premium. Every callback,
                    // whatever its type, bumps `count` and re-runs `checkPremiumStatus`, whose
                    // result is discarded here.
                    override fun onPurchasedProductsFetched(
                        productType: ProductType,
                        purchases: List<PurchaseInfo>
                    ) {
                        when (productType) {
                            ProductType.SUBS -> {
                                if (purchases.isNotEmpty()) {
                                    isPremium = true
                                }
                            }

                            else -> {}
                        }
                        count++
                        checkPremiumStatus()
                    }

                    override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
                    }

                    override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                    }

                    override fun onPurchaseConsumed(purchase: PurchaseInfo) {
                    }

                    override fun onBillingError(
                        billingConnector: BillingConnector,
                        response: BillingResponse
                    ) {
                    }
                })
        }
    }


    private var freeTipsFragment: FreeTipsFragment? = null

    /**
     * Handler for the `BottomNavigationView`. It adds the chosen fragment on top of the container
     * without a back-stack entry and returns true so the item shows as selected. An unknown id
     * adds nothing.
     */
    private val navListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            var selectedFragment: Fragment? = null
            when (item.itemId) {
                R.id.free_tips -> {
                    selectedFragment = FreeTipsFragment()
                    // Keeps the reference current so that `startUPIPayment` and
                    // `checkForCautionConfig` reach the Free Tips instance shown most recently.
                    freeTipsFragment = selectedFragment
                }

                R.id.vip -> {
                    selectedFragment = SubscriptionFragment()
                }

                R.id.winners -> {
                    selectedFragment = WinnersFragment()
                }

                R.id.more -> {
                    selectedFragment = MoreFragment()
                }
            }
            if (selectedFragment != null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, selectedFragment)
                    .commit()
            }
            true
        }

    private lateinit var inAppUpdate: InAppUpdate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each custom bar item below highlights its own icon before pushing its fragment. Matches
        // instead clears every highlight, and Trending opens a separate activity without changing
        // the bar.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navListener)
        //in app updates
        inAppUpdate = InAppUpdate(this)
        binding.apply {
            viewBottom.apply {
                llFree.setOnClickListener {
                    highlight(imgFree, tvFree, R.drawable.wickets_yellow)
                    launchFreeTipsFragment()
                }


                llMatches.setOnClickListener {
                    resetAllElements()
                    launchWinnerFragment()
                }

                llTrending.setOnClickListener {
                    launchTrendingActivity()
                }

                llApps.setOnClickListener {
                    highlight(imgApps, tvApps, R.drawable.offer_yellow)
                    launchOffersFragment()
                }

                llMore.setOnClickListener {
                    highlight(imgMore, tvMore, R.drawable.more_yellow)
                    launchMoreFragment()
                }
            }
        }

        // Profile and subscription refreshes only happen for users flagged as paid. `revealUI`
        // runs regardless.
        if (SharedPref.isUserPaid(this)) {
            fetchUserInfo()
            fetchSubscriptionDetails()
        }
        revealUI()
        AppEventsLogger.newLogger(this).logEvent("app_open")
    }

    /**
     * Replaces the stored profile JSON with the first record that Firebase returns for the stored
     * uId. An empty result keeps the local copy.
     */
    private fun fetchUserInfo() {
        val userInfo = getUserinfo()
        Log.d("DebuggingCode: ", "userInfo: ${gson.toJson(userInfo)}")
        if (userInfo != null && !userInfo.uId.isNullOrEmpty()) {
            FirebaseDBHelper().fetchUserById(object : UsersFetch {
                override fun getUsers(usersList: ArrayList<BasicUserInfo>) {
                    if (usersList.size == 0) return

                    val user = usersList.first()
                    SharedPref.setUserInfo(this@MainActivity, gson.toJson(user))
                }
            }, userInfo.uId ?: "")

        }
    }

    /**
     * Adds on top of the current fragment with a back-stack entry, so Back pops this fragment and
     * the back-stack listener re-highlights the bar.
     */
    private fun launchOffersFragment() {
        val listFragment = OffersFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, listFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * `isShowAds` is the nullable caution flag, so the extra may be null before the caution config
     * arrives. `isPremium` is computed through `checkPremiumStatus`, so the subscription end date
     * wins over the billing flag.
     */
    private fun launchTrendingActivity() {
        startActivity(Intent(this, TrendingListActivity::class.java).apply {
            putExtra("isShowAds", cautionInfo?.showAds as Serializable?)
            putExtra("isPremium", checkPremiumStatus())
        })
    }

    private fun launchWinnerFragment() {
        val listFragment = WinnersFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, listFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Sets every bar icon and label back to the white variant. `highlight` and the Matches and VIP
     * paths depend on this as the neutral state.
     */
    private fun resetAllElements() {
        binding.viewBottom.apply {
            imgFree.setImageResource(R.drawable.wickets_white)
            imgTrending.setImageResource(R.drawable.trending_white)
            imgApps.setImageResource(R.drawable.offer_white)
            imgMore.setImageResource(R.drawable.more_white)

            tvFree.setTextColor(resources.getColor(R.color.white))
            tvApps.setTextColor(resources.getColor(R.color.white))
            tvMore.setTextColor(resources.getColor(R.color.white))
            tvTrending.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Clears all items first, so at most one item is yellow after each call.
     */
    private fun highlight(img: ImageView, tv: TextView, res: Int) {
        resetAllElements()

        img.setImageResource(res)
        tv.setTextColor(resources.getColor(R.color.tv_yellow))
    }

    /**
     * Creates a new instance each time rather than reusing the old one, and updates
     * `freeTipsFragment` so later calls target the one now on top.
     */
    private fun launchFreeTipsFragment() {
        freeTipsFragment = FreeTipsFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, freeTipsFragment!!)
            .addToBackStack(null)
            .commit()
    }

    private fun launchMatchScheduleFragment(listFragment: MatchScheduleFragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, listFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun launchMoreFragment() {
        val listFragment = MoreFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, listFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Uses `replace` with no back-stack entry, so Free Tips is the base layer that Back cannot
     * pop. Everything launched later is added over it.
     */
    private fun revealUI() {
        // Add FreeTipsFragment initially
        freeTipsFragment = FreeTipsFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, freeTipsFragment!!)
            .commit()
        // After each back-stack change, takes the last fragment in the manager's list as the
        // visible one and matches its simple class name to a bar item. For example, popping back
        // to `OffersFragment` yields "OffersFragment", so the Apps item turns yellow. Renaming a
        // fragment class silently sends it to the Free Tips fallback.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragmentManager = supportFragmentManager
            val fragments = fragmentManager.fragments
            if (fragments.isNotEmpty()) {
                try {
                    val currentFragment = fragments[fragments.size - 1]
                    val currentFragmentName = currentFragment.javaClass.simpleName
                    binding.viewBottom.apply {
                        if (currentFragmentName == "FreeTipsFragment") {
                            highlight(imgFree, tvFree, R.drawable.wickets_yellow)
                        } else if (currentFragmentName == "OffersFragment") {
                            highlight(imgApps, tvApps, R.drawable.offer_yellow)
                        } else if (currentFragmentName == "MoreFragment") {
                            highlight(imgMore, tvMore, R.drawable.more_yellow)
                        } else if (currentFragmentName == "WinnersFragment") {
                            // Winners has no highlighted state of its own, so the bar is left all
                            // white.
                            resetAllElements()
                        } else {
                            highlight(imgFree, tvFree, R.drawable.wickets_yellow)
                        }
                    }
                } catch (e: Exception) {
                    // ignored
                }
            }
        }

        fetchBillingConfig()

        // Generates a referral code only once: the last five digits of the current epoch
        // milliseconds. For example, 123456789012 gives "89012".
        if (SharedPref.getReferralCode(this@MainActivity).isNullOrEmpty()) {
            SharedPref.setReferralInfo(this@MainActivity, System.currentTimeMillis().toString().takeLast(5))
        }

        saveUserInfo()
    }

    /**
     * On the first run it fills a new id, creation time and country. On later runs it copies those
     * fields back from storage, and in every case it refreshes `updatedAt` and the version.
     * `author` always mirrors `uId`.
     */
    private fun saveUserInfo() {
        val userFirstTime = SharedPref.isUserFirstTime(this)
        val now = Timestamp.now()
        val userInfo = getUserinfo()
        if (userInfo != null) {
            // `getUserinfo` is called again here; it re-parses storage and returns a new object,
            // not the one being edited.
            userInfo.uId = if (userFirstTime) generateRandomFirebaseId() else getUserinfo()?.uId
            userInfo.createdAt = if (userFirstTime) now else getUserinfo()?.createdAt
            userInfo.updatedAt = now
            userInfo.country = if (userFirstTime) getCountryCode() else getUserinfo()?.country
            userInfo.author = userInfo.uId
            userInfo.version = getVersionName(this)
        }

        if (userInfo != null) {
            try {
                FirebaseDBHelper().saveUserInfo(userInfo, object : SaveSuccess {
                    // Runs the same steps whatever `success` holds: it clears the first-run flag,
                    // stores the profile locally, then starts the token and referrer updates on
                    // the same object.
                    override fun onSave(success: Boolean) {
                        SharedPref.setUserFirstTimeOver(this@MainActivity)
                        // InstallRef gets the same object as the token update below, so the later
                        // of their two saves holds both the token and the referrer.
                        SharedPref.setUserInfo(this@MainActivity, gson.toJson(userInfo))
                        saveFirebaseToken(userInfo)
                        InstallRef.checkForInstallReferrer(this@MainActivity, userInfo)
                    }
                })
            } catch (e: Exception) {
                // Do nothing here
            }
        }
    }

    /**
     * Requests the messaging token asynchronously. A failed task is only logged. A non-empty token
     * is written into the user object, pushed to Firebase and stored locally.
     */
    private fun saveFirebaseToken(userInfo: BasicUserInfo) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCM Token", "getInstanceId failed", task.exception)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result.toString()
            if (token.isNotEmpty()) {
                Log.d("DebuggingCode: ", "FCM Token: $token")
                userInfo.fcm_token = token
                FirebaseDBHelper().updateUserInfo(userInfo)
                SharedPref.setUserInfo(this, gson.toJson(userInfo))
            } else {
                Log.e("FCM Token", "Token is null")
            }
        }
    }

    /**
     * Forwards results to `InAppUpdate` so it can handle the outcome of the update flow it
     * started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pops one added fragment at a time. The activity itself only closes once the back stack is
     * empty, which leaves only the replaced Free Tips base.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Clears the process-wide `StaticData` lists and the interstitial flag, so a later instance of
     * this activity in the same process starts from empty values.
     */
    override fun onDestroy() {
        StaticData.isInterstitialAdShown = false
        StaticData.upcomingPredictions = emptyList()
        StaticData.bannersList = emptyList()
        StaticData.matchSchedules = emptyList()
        StaticData.winnersPredictions = emptyList()
        super.onDestroy()
        inAppUpdate.onDestroy()
    }

    /**
     * Calls `ImageDialog.show` before `super.onResume` on every resume, then lets `InAppUpdate`
     * handle its resume step.
     */
    override fun onResume() {
        ImageDialog.show(this)
        super.onResume()
        inAppUpdate.onResume()
    }

    /**
     * Shows the payment popup in the current Free Tips fragment, if any, with the price and type
     * upper-cased; for example, "99 inr" becomes "99 INR". It then starts the UPI payment with a
     * fresh random id. A missing UPI app is swallowed, so the rest still runs.
     */
    fun startUPIPayment(price: String, upiId: String, type: String) {
        freeTipsFragment?.showPaymentPopUp(
            cautionInfo,
            price.uppercase(Locale.getDefault()),
            type.uppercase(Locale.getDefault())
        )
        try {
            UPIHelper().makePayment(this, this, price, upiId, getString(R.string.app_name), type, generateRandomFirebaseId())
        } catch (e: AppNotFoundException) {
        }
        val userInfo = getUserinfo()
        // Marks `upiTried` only on the first attempt. Once it is true, later calls return before
        // writing to Firebase or storage again.
        if (userInfo?.upiTried == true) return
        userInfo?.upiTried = true
        FirebaseDBHelper().updateUserInfo(userInfo)
        SharedPref.setUserInfo(this@MainActivity, gson.toJson(userInfo))
    }

    /**
     * Called by the payment library when the UPI app returns a result. It only shows a toast and
     * logs the details as JSON.
     */
    override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
        // Transaction was completed, PSP will return response in this
        showShortToast("Transaction Completed")
        Log.d("DebuggingCode: ", "transactionDetails: ${gson.toJson(transactionDetails)}")
    }

    override fun onTransactionCancelled() {
        showShortToast("Transaction Cancelled")
    }

    /**
     * Returns null until a three-entry billing config has been received.
     */
    fun getBillingConfigList(): List<BillingConfig>? {
        return billingConfig
    }

    /**
     * A stored subscription decides the result by its end date: with `endDate.seconds` = 2000 and
     * now = 1500 it returns true. A null end date compares against 0 and returns false. Without a
     * subscription record, it falls back to the billing flag.
     */
    fun checkPremiumStatus(): Boolean {
        if (subscriptionInfo != null) {
            val now = Timestamp.now()
            return now.seconds < subscriptionInfo?.endDate?.seconds ?: 0L
        } else {
            return isPremium
        }

    }

    /**
     * Parses the stored profile JSON. Empty storage or a parse failure yields a fresh
     * `BasicUserInfo()`, which is why `saveUserInfo` still has an object to fill on the first run.
     */
    fun getUserinfo(): BasicUserInfo? {
        val userJson = SharedPref.getUserInfo(this)
        return if (!userJson.isNullOrEmpty()) {
            try {
                gson.fromJson(userJson, BasicUserInfo::class.java)
            } catch (e: Exception) {
                BasicUserInfo()
            }
        } else BasicUserInfo()
    }

    /**
     * Fetches the caution config and stores it. The ad refresh and dialogs are triggered only
     * while a Free Tips fragment is attached.
     */
    fun checkForCautionConfig() {
        FirebaseDBHelper().getCautionInfo(object : FetchCautionInfo {
            override fun onCautionFetch(cautionInfo: CautionInfo) {
                this@MainActivity.cautionInfo = cautionInfo
                if (freeTipsFragment != null && freeTipsFragment?.isAdded == true) {
                    freeTipsFragment?.showAdsIFApplicable()
                    freeTipsFragment?.loadNativeAds()
                    // The caution dialog is added only when the remote `isShow` flag is set and
                    // `SharedPref` records that it has not been shown yet.
                    if (cautionInfo.isShow && !SharedPref.isCautionShowed(this@MainActivity)) {
                        val caution = CautionFragment()
                        try {
                            if (!caution.isStateSaved) {
                                caution.setCautionInfo(cautionInfo)
                                supportFragmentManager.beginTransaction().add(
                                    caution, caution.tag
                                ).commit()
                            }
                        } catch (e: Exception) {
                            // do nothing
                        }
                    }
                    // The survey uses the same one-time gate as the caution dialog, but with its
                    // own flag. The two can both be added from a single fetch.
                    if (cautionInfo.isShowSurvey == true && !SharedPref.isSurveyShowed(this@MainActivity)) {
                        val survey = SurveyFragment()
                        try {
                            if (!survey.isStateSaved) {
                                survey.setCautionInfo(cautionInfo)
                                supportFragmentManager.beginTransaction().add(
                                    survey, survey.tag
                                ).commit()
                            }
                        } catch (e: Exception) {
                            // do nothing
                        }
                    }
                }
            }
        })
    }

    /**
     * Requires both that the billing flag is not premium and that the caution config has `showAds`
     * set to true. A null caution config gives false.
     */
    fun isShowInAppAds(): Boolean {
        return !isPremium && cautionInfo?.showAds == true
    }

    /**
     * The VIP screen has no bar item, so all highlights are cleared before it is pushed with a
     * back-stack entry.
     */
    fun launchVIPFragment() {
        resetAllElements()
        val listFragment = SubscriptionFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, listFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Passes the match to the fragment as a JSON string under the "data" argument key, so the
     * fragment must read it back from that key.
     */
    fun loadMatchScheduleFragment(data: ScheduleMatch) {
        val fragment = MatchScheduleFragment()
        val args = Bundle()
        args.putString("data", gson.toJson(data))
        fragment.arguments = args
        launchMatchScheduleFragment(fragment)
    }
}
