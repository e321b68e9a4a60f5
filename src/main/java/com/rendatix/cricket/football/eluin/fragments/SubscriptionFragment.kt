/*
 * Shows three subscription plans (basic, standard and premium) and takes payment for them, either
 * through the store subscription flow or, for users whose country code is "IN", through a UPI
 * payment started by MainActivity. Each plan has its own BillingConnector built for a single
 * subscription id, and each connector has its own listener that fills in the plan's price and
 * handles acknowledgement and errors. onViewCreated runs the setup in order, and two asynchronous
 * Firebase fetches run alongside it: one for the premium info sheet and one for the UPI config.
 * The UPI config stays null until its fetch returns, so taps made before then go straight to the
 * store flow. subClicked records which plan was tapped last, so that a billing error on that
 * plan's connector can fall back to UPI or to the payment options dialog. An acknowledged purchase
 * shows a toast and then restarts the app.
 */
package com.rendatix.cricket.football.eluin.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.billing.BillingConnector
import com.rendatix.cricket.football.eluin.billing.BillingEventListener
import com.rendatix.cricket.football.eluin.billing.BillingKeys
import com.rendatix.cricket.football.eluin.billing.BillingResponse
import com.rendatix.cricket.football.eluin.billing.ProductInfo
import com.rendatix.cricket.football.eluin.billing.ProductType
import com.rendatix.cricket.football.eluin.billing.PurchaseInfo
import com.rendatix.cricket.football.eluin.databinding.FragmentSubscriptionBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FetchPremiumInfo
import com.rendatix.cricket.football.eluin.listeners.UPIConfigFetch
import com.rendatix.cricket.football.eluin.models.BasicUserInfo
import com.rendatix.cricket.football.eluin.models.PremiumInfoResponse
import com.rendatix.cricket.football.eluin.models.UPIConfigInfo

/**
 * Plan keys are compared with == in every when branch and against subClicked, so the three strings
 * basic, standard and premium must stay distinct.
 */
class SubscriptionFragment : Fragment() {

    /**
     * The binding is assigned in onCreateView, and every view access below (including the billing
     * price callbacks) goes through it.
     */
    private lateinit var binding: FragmentSubscriptionBinding
    /**
     * Holds the options dialog that is showing, so a new dialog can dismiss the old one and each
     * button can close the dialog it belongs to.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Stays null until the getUPIConfig callback arrives. While it is null, the V2 check in
     * setOnClickEvents fails and the UPI id resolves to an empty string.
     */
    private var upiConfigInfo: UPIConfigInfo? = null

    /**
     * This is the last id passed to subscribe, and each click method overwrites it before calling
     * its connector.
     */
    var productId = BillingKeys.weekly_once
    var basic = "basic"
    var standard = "standard"
    var premium = "premium"
    /**
     * These are fallback amounts for UPI. They are used until onProductsFetched replaces them with
     * the number in the store price.
     */
    var basicPrice = "299"
    var standardPrice = "499"
    var premiumPrice = "999"
    /**
     * The country code is read once when the fragment is constructed. Each later "IN" check
     * (ignoring case) compares against this single value.
     */
    val country = Common.getCountryCode()

    /**
     * There is one connector per plan: 1 uses the weekly id, 2 the monthly id and 3 the yearly id.
     * The click and error paths rely on this pairing.
     */
    private var billingConnector1: BillingConnector? = null
    private var billingConnector2: BillingConnector? = null
    private var billingConnector3: BillingConnector? = null
    /**
     * It starts as basic, so an error reported by connector 1 before any tap still passes the
     * check in that connector's onBillingError.
     */
    private var subClicked = basic

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // VIEW INFLATE
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewSubscription.llBack.setOnClickListener { activity?.onBackPressed() }
        // The premium info sheet appears 300 ms after its data arrives, and only if the fetched
        // info allows it.
        launchVIPInfo(300)
        setUI()
        // The connectors are created before setOnClickEvents runs, so every tap finds its
        // connector field already assigned.
        initializeBillingClient()
        setOnClickEvents()
        // This writes the vipClick flag only the first time; later visits return early inside
        // markUserVisit.
        markUserVisit()
        getUPIConfig()
    }

    override fun onDestroy() {
        super.onDestroy()
        // IMPORTANT - RELEASE BILLING
        billingConnector1?.release()
        billingConnector2?.release()
        billingConnector3?.release()
    }

    private fun getUPIConfig() {
        FirebaseDBHelper().getUPIConfig(object : UPIConfigFetch {
            override fun onPConfigFetch(info: UPIConfigInfo) {
                // The callback only stores the config and touches no views, so it can arrive at
                // any point after onViewCreated.
                upiConfigInfo = info
            }
        })
    }

    /**
     * This fetches the app's launch intent, adds NEW_TASK and CLEAR_TOP, starts it and then kills
     * the current process, so the app comes back in a new process.
     */
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }


    /**
     * Each connector receives a one-element list holding its own subscription id, and all three
     * use the same BillingKeys.BASE_KEY.
     */
    private fun initializeBillingClient() {
        var weeklyIds = ArrayList<String>()
        weeklyIds.add(BillingKeys.weekly_once)
        var monthlyIds = ArrayList<String>()
        monthlyIds.add(BillingKeys.monthly_once)
        var yearlyIds = ArrayList<String>()
        yearlyIds.add(BillingKeys.yearly_once)

        // The builder calls are chained, with connect() called last, after the ids and options are
        // set.
        billingConnector1 = BillingConnector(requireContext(), BillingKeys.BASE_KEY)
            .setSubscriptionIds(weeklyIds)
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()

        billingConnector2 = BillingConnector(requireContext(), BillingKeys.BASE_KEY)
            .setSubscriptionIds(monthlyIds)
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()

        billingConnector3 = BillingConnector(requireContext(), BillingKeys.BASE_KEY)
            .setSubscriptionIds(yearlyIds)
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()


        billingConnector1?.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(productDetails: List<ProductInfo>) {
                // The price comes from the first product, its first offer and that offer's first
                // pricing phase. It is shown on the card exactly as the store formats it.
                val price = productDetails[0].subscriptionOfferDetails[0].pricingPhases[0].formattedPrice
                binding.viewSubscription.viewPlanBasic.tvPlanPrice.text = price
                // Replaces the "299" default with the number in the store's price (digits and the
                // decimal point), so a UPI payment started after this sends a plain amount.
                basicPrice = price.filter { it.isDigit() || it == '.' }

            }

            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                when (productType) {
                    ProductType.SUBS -> {

                    }
                    else -> {

                    }
                }
            }

            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {

            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                // restartApp kills the process, so this toast and the restart are the last things
                // this listener does.
                Common.showLongToast("Purchase is successful")
                restartApp(requireActivity())
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {

            }

            // All three connectors report errors on their own, so each one acts only when its plan
            // is the one last tapped. IN users go straight to UPI, and everyone else gets the
            // options dialog with the UPI button hidden.
            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                if (subClicked == basic) {
                    if (country.equals("IN", ignoreCase = true))
                        showUPIOptionForPayment(basic)
                    else
                        showPaymentOptionsAlert(basic, true)
                }
            }

        })
        billingConnector2?.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(productDetails: List<ProductInfo>) {
                var price = productDetails[0].subscriptionOfferDetails[0].pricingPhases[0].formattedPrice
                binding.viewSubscription.viewPlanStandard.tvPlanPrice.text = price
                // For example, "₹1,299.00" filters to "1299.00" and "$4.99" filters to "4.99",
                // because the comma and the currency symbol are dropped.
                standardPrice = price.filter { it.isDigit() || it == '.' }
            }

            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                when (productType) {
                    ProductType.SUBS -> {

                    }
                    else -> {

                    }
                }
            }

            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {

            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                Common.showLongToast("Purchase is successful")
                restartApp(requireActivity())
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {

            }

            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                // This is the same routing as connector 1, but it fires only when the last tap was
                // the standard plan.
                if (subClicked == standard) {
                    if (country.equals("IN", ignoreCase = true))
                        showUPIOptionForPayment(standard)
                    else
                        showPaymentOptionsAlert(standard, true)
                }
            }

        })
        billingConnector3?.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(productDetails: List<ProductInfo>) {
                var price = productDetails[0].subscriptionOfferDetails[0].pricingPhases[0].formattedPrice
                binding.viewSubscription.viewPlanPremium.tvPlanPrice.text = price
                premiumPrice = price.filter { it.isDigit() || it == '.' }

            }

            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                when (productType) {
                    ProductType.SUBS -> {

                    }
                    else -> {

                    }
                }
            }

            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {

            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                Common.showLongToast("Purchase is successful")
                restartApp(requireActivity())
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {

            }

            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                // This is the same routing again, for the premium plan on the yearly connector.
                if (subClicked == premium) {
                    if (country.equals("IN", ignoreCase = true))
                        showUPIOptionForPayment(premium)
                    else
                        showPaymentOptionsAlert(premium, true)
                }
            }

        })


    }


    /**
     * The fragment fetches premium info and, if info.isShow is set and the fragment is still
     * added, builds a BottomSheetWhyVIP. It then posts the sheet's show call on the main looper
     * after the given delay (300 ms at startup, 0 from the benefits links).
     */
    private fun launchVIPInfo(delay: Long = 0) {
        FirebaseDBHelper().getPremiumInfo(object : FetchPremiumInfo {
            override fun onPremiumFetch(info: PremiumInfoResponse) {
                if (info.isShow && isAdded) {
                    val premiumInfo = BottomSheetWhyVIP()
                    premiumInfo.setPremiumData(info)
                    activity?.let { act ->
                        act.supportFragmentManager?.let { manager ->
                            Handler(Looper.getMainLooper())
                                .postDelayed({
                                    premiumInfo.show(manager, premiumInfo.tag)
                                }, delay)
                        }
                    }
                }
            }
        })
    }


    /**
     * If paymentIssueHelp is already true, this returns. Otherwise it sets the flag, sends the
     * user info to Firebase and saves the same object as JSON in SharedPref.
     */
    private fun markEventForHelp() {
        val userinfo = (activity as MainActivity).getUserinfo()
        if (userinfo != null && userinfo.paymentIssueHelp == true)
            return
        userinfo?.paymentIssueHelp = true
        FirebaseDBHelper().updateUserInfo(userinfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userinfo))
    }

    /**
     * This follows the same write-once pattern as markEventForHelp, but for vipClick, and it runs
     * on every view creation.
     */
    private fun markUserVisit() {
        val userinfo = (activity as MainActivity).getUserinfo()
        if (userinfo != null && userinfo.vipClick == true)
            return
        userinfo?.vipClick = true
        FirebaseDBHelper().updateUserInfo(userinfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userinfo))
    }

    private fun setOnClickEvents() {
        // This is computed once when the listeners are set, from the country code fixed at
        // construction.
        var isNotIndianUser = !country.equals("IN", ignoreCase = true)
        // Routing works like this. For a non-IN user, the tap subscribes directly. For an IN user
        // whose config has isEnableV2 set, the tap shows the options dialog. For an IN user whose
        // config is not loaded yet or has V2 off, the tap also subscribes directly.
        binding.viewSubscription.viewPlanBasic.cardMain.setOnClickListener {
            if (isNotIndianUser)
                clickBasic()
            else {
                if (upiConfigInfo != null && upiConfigInfo!!.isEnableV2) {
                    showPaymentOptionsAlert(basic)
                } else {
                    clickBasic()
                }
            }
        }
        binding.viewSubscription.viewPlanStandard.cardMain.setOnClickListener {
            if (isNotIndianUser)
                clickStandard()
            else {
                if (upiConfigInfo != null && upiConfigInfo!!.isEnableV2) {
                    showPaymentOptionsAlert(standard)
                } else {
                    clickStandard()
                }
            }

        }
        binding.viewSubscription.viewPlanPremium.cardMain.setOnClickListener {
            if (isNotIndianUser)
                clickPremium()
            else {
                if (upiConfigInfo != null && upiConfigInfo!!.isEnableV2) {
                    showPaymentOptionsAlert(premium)
                } else {
                    clickPremium()
                }
            }

        }
        // The benefits links fetch and show the info sheet again, this time with no delay.
        binding.viewSubscription.viewPlanBasic.tvBenefits.setOnClickListener {
            launchVIPInfo()
        }
        binding.viewSubscription.viewPlanStandard.tvBenefits.setOnClickListener {
            launchVIPInfo()
        }
        binding.viewSubscription.viewPlanPremium.tvBenefits.setOnClickListener {
            launchVIPInfo()
        }


    }

    /**
     * The basic plan maps to the weekly id on connector 1. userClicked then sets subClicked so
     * that connector 1's onBillingError will act.
     */
    private fun clickBasic() {
        productId = BillingKeys.weekly_once
        billingConnector1?.subscribe(
            requireActivity(),
            productId
        )
        userClicked(basic)
    }

    /**
     * The premium plan maps to the yearly id on connector 3, and subClicked becomes premium.
     */
    private fun clickPremium() {
        productId = BillingKeys.yearly_once
        billingConnector3?.subscribe(
            requireActivity(),
            productId
        )
        userClicked(premium)
    }

    /**
     * The standard plan maps to the monthly id on connector 2, and subClicked becomes standard.
     */
    private fun clickStandard() {
        productId = BillingKeys.monthly_once
        billingConnector2?.subscribe(
            requireActivity(),
            productId
        )
        userClicked(standard)
    }

    /**
     * This sets only the fixed look of each card: backgrounds, titles and durations. Prices are
     * filled in later by each connector's onProductsFetched.
     */
    private fun setUI() {
        binding.viewSubscription.viewPlanBasic.apply {
            cardMain.setBackgroundResource(R.drawable.basic_plan_bg)
        }
        binding.viewSubscription.viewPlanStandard.apply {
            cardMain.setBackgroundResource(R.drawable.standard_plan_bg)
        }
        binding.viewSubscription.viewPlanPremium.apply {
            cardMain.setBackgroundResource(R.drawable.premium_plan_bg)
        }
        binding.viewSubscription.viewPlanBasic.apply {
            tvPlanTitle.text = "BASIC"
        }
        binding.viewSubscription.viewPlanStandard.apply {
            tvPlanTitle.text = "STANDARD"
        }
        binding.viewSubscription.viewPlanPremium.apply {
            tvPlanTitle.text = "PREMIUM"
        }
        binding.viewSubscription.viewPlanBasic.llShape1
            .setBackgroundResource(R.drawable.basic_sub_shape1)
        binding.viewSubscription.viewPlanStandard.llShape1
            .setBackgroundResource(R.drawable.standard_sub_phase1)
        binding.viewSubscription.viewPlanPremium.llShape1
            .setBackgroundResource(R.drawable.premium_sub_phase1)
        binding.viewSubscription.viewPlanBasic.llShape2
            .setBackgroundResource(R.drawable.basic_sub_shape2)
        binding.viewSubscription.viewPlanStandard.llShape2
            .setBackgroundResource(R.drawable.standard_sub_phase2)
        binding.viewSubscription.viewPlanPremium.llShape2
            .setBackgroundResource(R.drawable.premium_sub_phase2)
        binding.viewSubscription.viewPlanBasic.rlButton
            .setBackgroundResource(R.drawable.basic_buy_button)
        binding.viewSubscription.viewPlanStandard.rlButton
            .setBackgroundResource(R.drawable.standard_buy_button)
        binding.viewSubscription.viewPlanPremium.rlButton
            .setBackgroundResource(R.drawable.premium_buy_button)

        binding.viewSubscription.viewPlanBasic
            .tvPlanDuration.text = BillingKeys.title1
        binding.viewSubscription.viewPlanStandard
            .tvPlanDuration.text = BillingKeys.title2
        binding.viewSubscription.viewPlanPremium
            .tvPlanDuration.text = BillingKeys.title3
    }

    /**
     * The method returns early if the fragment has no context. Otherwise it inflates the options
     * layout, hides the UPI button for users outside IN, shows the dialog and then wires its three
     * actions.
     */
    private fun showPaymentOptionsAlert(type: String, isHideButtons: Boolean? = false) {
        val context = context ?: return // Return if context is null

        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogLayout: View = inflater.inflate(R.layout.alert_payment_options, null)

        // Initialize views
        val btnUpi: Button = dialogLayout.findViewById(R.id.btnUPI)
        val btnGoogleInApp: Button = dialogLayout.findViewById(R.id.btnGoogleInApp)
        val tvHelp: TextView = dialogLayout.findViewById(R.id.tvHelp)
        val imgUpi: ImageView = dialogLayout.findViewById(R.id.imgUPI)

        // Hide UPI button if the user is not from India
        if (!country.equals("IN", ignoreCase = true)) {
            btnUpi.visibility = View.GONE
        }

        // Set the layout for the alert dialog
        builder.setView(dialogLayout)
        // The previous dialog is dismissed before the field is replaced, so at most one options
        // dialog stays referenced and on screen.
        alertDialog?.dismiss() // Dismiss previous dialog if any
        alertDialog = builder.create() // Create the dialog instance
        alertDialog?.show() // Show the new dialog

        // The help text comes from the UPI config message, which is null if the config has not
        // arrived yet.
        tvHelp.text=upiConfigInfo?.message

        // Button click listeners
        btnGoogleInApp.setOnClickListener {
            alertDialog?.dismiss()
            when (type) {
                basic -> clickBasic()
                standard -> clickStandard()
                premium -> clickPremium()
            }
        }

        btnUpi.setOnClickListener {
            alertDialog?.dismiss()
            // A null config or a null upi_id becomes an empty string, which leads to the toast and
            // an early return.
            var upiId = upiConfigInfo?.upi_id?.toString().orEmpty()
            if (upiId.isNullOrEmpty()) {
                Common.showShortToast("Not available now, please try another option")
                return@setOnClickListener
            }

            (activity as MainActivity).startUPIPayment(
                when (type) {
                    basic -> basicPrice
                    standard -> standardPrice
                    else -> premiumPrice
                },
                upiId,
                type
            )
        }

        // The help link closes the dialog, opens an email draft about the payment problem and then
        // records paymentIssueHelp once.
        tvHelp.setOnClickListener {
            alertDialog?.dismiss()
            Common.sendEmail(
                requireContext(),
                "support@mail.example",
                "Payment Issue",
                "Hi team, I'am not able to make payment, can you please guide"
            )
            markEventForHelp()
        }
    }

    /**
     * This follows the same path as the dialog's UPI button but without a dialog. An exception
     * from the cast or from startUPIPayment is caught, and nothing further happens.
     */
    private fun showUPIOptionForPayment(type: String) {
        var upiId = upiConfigInfo?.upi_id?.toString().orEmpty()
        if (upiId.isNullOrEmpty()) {
            Common.showShortToast("Not available now, please try another option")
            return
        }
        try {
            (activity as MainActivity).startUPIPayment(
                when (type) {
                    basic -> basicPrice
                    standard -> standardPrice
                    else -> premiumPrice
                },
                upiId,
                type
            )
        } catch (e: Exception) {

        }
    }


    /**
     * This writes the user info to Firebase and saves the same object as JSON in SharedPref. It is
     * the same pair of writes that the other flag methods do inline.
     */
    private fun updateInfo(userInfo: BasicUserInfo) {
        FirebaseDBHelper().updateUserInfo(userInfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userInfo))
    }

    private fun userClicked(type: String) {
        // subClicked is set before any early return, so error routing follows the latest tap even
        // when that plan's flag is already stored.
        subClicked = type
        val userinfo = (activity as MainActivity).getUserinfo()
        if (userinfo != null) {
            when (type) {
                basic -> {
                    // Each plan flag is written once. A repeat tap on the same plan returns here
                    // and skips both writes.
                    if (userinfo.basicPlanClick == true) {
                        return
                    }
                    userinfo.basicPlanClick = true
                }

                standard -> {
                    if (userinfo.standardPlanClick == true) {
                        return
                    }
                    userinfo.standardPlanClick = true
                }

                premium -> {
                    if (userinfo.premiumPlanClick == true) {
                        return
                    }
                    userinfo.premiumPlanClick = true
                }
            }
        }
        FirebaseDBHelper().updateUserInfo(userinfo)
        SharedPref.setUserInfo(requireContext(), Common.gson.toJson(userinfo))
    }
}
