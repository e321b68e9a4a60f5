/*
 * Covers the More page and the home header buttons: help and feedback mail, the link, rate and
 * share intents, referral dialogs, web pages, VIP details, the UPI form, the offers page, and the
 * disclaimer and survey sheets shown on start. Most actions are checked through the intent they
 * start, often unwrapped from a chooser, and through a flag the tap writes on the user's document.
 * The screens read their switches from `config/cautionInfo`, which `caution` rewrites with all
 * switches off before each test's own fields.
 */
package com.rendatix.cricket.football.eluin

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.fragments.CautionFragment
import com.rendatix.cricket.football.eluin.fragments.FreeTipsFragment
import com.rendatix.cricket.football.eluin.fragments.SurveyFragment
import com.rendatix.cricket.football.eluin.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The More page, the help, Telegram and UPI buttons of home, offers, and the disclaimer and survey sheets. */
class MoreTest : UserAppTest() {
    /**
     * A test's fields are passed after the three off switches, and tests rely on them replacing
     * those defaults. For example, `isShow` set to true turns the disclaimer on.
     */
    private fun caution(vararg fields: Pair<String, Any?>) =
        put("config", "cautionInfo", "isShow" to false, "showAds" to false, "isShowSurvey" to false, *fields)

    /**
     * Starts home and taps the More tab, returning the activity with More on top.
     */
    private fun more(): MainActivity = startHome().also { tap(it.findViewById(R.id.llMore)) }

    /**
     * Mail and share actions start a chooser. The real intent is its `EXTRA_INTENT`, and a missing
     * one fails the `!!`.
     */
    private fun chosen(chooser: Intent): Intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!

    @Test
    fun helpAndFeedbackMail() {
        val home = startHome()
        // With no UPI config, the help icon starts a mail chooser to the support address. The UPI
        // test shows the same icon opening a payment form.
        tap(home.findViewById(R.id.imgHelp))
        assertEquals("support@mail.example", chosen(nextStarted()).getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        tap(home.findViewById(R.id.llMore))
        tap(home.findViewById(R.id.rlProvideFeedback))
        val mail = chosen(nextStarted())
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("feedback@app-support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Regarding App", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The feedback tap also sets `provideFeedbackClick` on the user document.
        assertEquals(true, doc("users", home.getUserinfo()!!.uId!!)!!["provideFeedbackClick"])
    }

    @Test
    fun telegramAndRate() {
        caution("telegramLink" to "https://t.me/tipschannel")
        val home = startHome()
        tap(home.findViewById(R.id.imgTelegram))
        // The configured link is opened unchanged, and the tap sets `telegramClick`.
        assertEquals("https://t.me/tipschannel", nextStarted().dataString)
        assertEquals(true, doc("users", home.getUserinfo()!!.uId!!)!!["telegramClick"])

        tap(home.findViewById(R.id.llMore))
        tap(home.findViewById(R.id.rlRate))
        // Rate opens a market URI for this app's own package.
        assertEquals("market://details?id=${home.packageName}", nextStarted().dataString)
    }

    @Test
    fun telegramWithNoAppForTheLinkSaysSo() {
        caution("telegramLink" to "https://t.me/tipschannel")
        // With `checkActivities(true)`, `startActivity` throws when nothing resolves the intent.
        // The app reports this as a toast instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(startHome().findViewById(R.id.imgTelegram))
        assertEquals("No app found to open the link", toast())
    }

    @Test
    fun shareWithReferralCodeAndEnterAReferralCode() {
        val app = RuntimeEnvironment.getApplication()
        // Registers an activity that accepts plain-text `ACTION_SEND`, so the share intent has a
        // target to resolve to.
        val messenger = ComponentName("chat.example", "chat.example.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(messenger)
        shadowOf(app.packageManager).addIntentFilterForActivity(messenger,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        val home = more()
        // By the time More shows, a five-character referral code is already in prefs.
        val code = SharedPref.getReferralCode(home)!!
        assertEquals(5, code.length)

        tap(home.findViewById(R.id.rlShare))
        // The share dialog states the code, and the shared text ends with a `referral` parameter
        // built from the same code.
        assertTrue(texts(dialog().window!!.decorView).any { it.startsWith("Your referral Code is $code") })
        tap(dialog().findViewById(R.id.btnShare))
        assertTrue(chosen(nextStarted()).getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("&referral=$code"))

        tap(home.findViewById(R.id.rlEnterReferral))
        val enter = dialog()
        // Saving an empty code is refused with a toast, and the dialog stays open for the next
        // attempt.
        tap(enter.findViewById(R.id.btnSave))
        assertEquals("Code is empty", toast())
        enter.findViewById<EditText>(R.id.etReferralCode).setText("48213")
        tap(enter.findViewById(R.id.btnSave))
        // A non-empty code closes the dialog and is stored under `referral/<uid>`.
        assertFalse(enter.isShowing)
        assertEquals("48213", doc("referral", home.getUserinfo()!!.uId!!)!!["code"])
    }

    @Test
    fun aboutPrivacyAndTermsOpenInTheWebView() {
        val home = more()
        val pages = listOf(R.id.rlAboutUs to "About US", R.id.rlPrivacyPolicy to "Privacy Policy",
            R.id.rlTermsConditions to "Terms & Conditions")
        // Each row starts `WebViewActivity`. The test builds it, checks the heading, taps back and
        // collects the last URL its WebView loaded.
        val urls = pages.map { (row, heading) ->
            tap(home.findViewById(row))
            val web = start(nextStarted(), WebViewActivity::class.java)
            assertEquals(listOf(heading), texts(web.findViewById(R.id.tvHeading)))
            tap(web.findViewById(R.id.llBack))
            assertTrue(web.isFinishing)
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        }
        assertEquals(listOf("https://app-info.example/about-us", "https://app-info.example/privacy-policy",
            "https://app-info.example/terms-conditions"), urls)
    }

    @Test
    fun vipDetailsAndVersion() {
        val free = more()
        // The version text has the form `v <name> (<code>)`.
        assertEquals("v 1.0 (1)", texts(free.findViewById(R.id.tvVersion)).single())
        // Without the paid flag, the VIP row only shows a toast.
        tap(free.findViewById(R.id.rlVIPDetails))
        assertEquals("You are not VIP member", toast())

        // With the paid flag and a current subscription, the row opens a dialog with the plan type
        // and end date.
        storedUser()
        SharedPref.setUserPaid(free)
        put("users", "user1", "uId" to "user1")
        put("subscriptions", "user1", "id" to "user1", "type" to "standard", "startDate" to ts(now), "endDate" to ts(now + 86_400_000))
        val vip = more()
        tap(vip.findViewById(R.id.rlVIPDetails))
        val shown = texts(dialog().window!!.decorView)
        assertTrue(shown.contains("Plan: standard"))
        // The end date must be filled in, not printed as null.
        assertTrue(shown.any { it.startsWith("End Date: ") && !it.endsWith("null") })
    }

    @Test
    fun upiPaymentFormMarksTheUserPaid() {
        // With the SIM country set to "in" and `showUPI` on with a `upiId`, the help icon opens
        // the UPI form instead of mail.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
        caution("showUPI" to true, "upiId" to "tips@upi")
        storedUser()
        val home = startHome()
        tap(home.findViewById(R.id.imgHelp))
        val form = dialog()
        assertTrue(texts(form.window!!.decorView).contains("UPI ID: tips@upi"))
        // Tapping the UPI id copies it to the clipboard.
        tap(form.findViewById(R.id.tvUPI))
        assertEquals("tips@upi", home.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        form.findViewById<EditText>(R.id.etAmount).setText("499")
        // An amount without a transaction id is refused, and the form stays open.
        tap(form.findViewById(R.id.btnSubscription))
        assertEquals("Enter Transaction ID/UTR ID", toast())
        form.findViewById<EditText>(R.id.etTransactionId).setText("412345678901")
        form.findViewById<RadioButton>(R.id.radioStandard).isChecked = true
        // With an id and a plan chosen, submit closes the form, sets the paid flag, and stores
        // amount, plan and id as strings on the user.
        tap(form.findViewById(R.id.btnSubscription))

        assertFalse(form.isShowing)
        assertTrue(SharedPref.isUserPaid(home))
        val user = doc("users", "user1")!!
        assertEquals(listOf("499", "standard", "412345678901"), listOf(user["amount"], user["subType"], user["tid"]))
    }

    @Test
    fun offersPageListsOffersAndOpensOne() {
        put("offers", "o1", "id" to "o1", "offerTitle" to "Welcome bonus", "offerMessage" to "Double the first deposit",
            "rating" to 4.5, "siteLink" to "https://offers.example/1")
        // With `showAds` on, the offers page shows its ad view.
        caution("showAds" to true)
        val home = startHome()
        tap(home.findViewById(R.id.llApps))
        assertEquals(View.VISIBLE, home.top<androidx.fragment.app.Fragment>().requireView().findViewById<View>(R.id.adView).visibility)
        val list = home.findViewById<RecyclerView>(R.id.rvOffers)
        // The single offer row shows its title, then its message.
        assertEquals(listOf(listOf("Welcome bonus", "Double the first deposit")), rowTexts(list))
        tap(rows(list).single())
        assertEquals("https://offers.example/1", nextStarted().dataString)
        // Opening the offer's link also sets `offerListVisit` on the user.
        assertEquals(true, doc("users", home.getUserinfo()!!.uId!!)!!["offerListVisit"])
        // The offers page's own back row returns to the free tips page.
        tap(home.top<androidx.fragment.app.Fragment>().requireView().findViewById(R.id.rlBack))
        assertTrue(home.top<androidx.fragment.app.Fragment>() is FreeTipsFragment)
    }

    @Test
    fun disclaimerSheetAndSurvey() {
        caution("isShow" to true, "heading" to "Disclaimer", "message" to "Tips are opinions only", "buttonName" to "I agree",
            "isShowSurvey" to true)
        val home = startHome()
        // With `isShow` on, the disclaimer sheet opens on start with the heading, message and
        // button text from config.
        val sheet = home.top<CautionFragment>()
        assertTrue(texts(sheet.requireView()).containsAll(listOf("Disclaimer", "Tips are opinions only", "I agree")))
        // Closing the sheet removes it and records in prefs that the disclaimer was shown.
        tap(sheet.requireView().findViewById(R.id.rlClose))
        assertFalse(sheet.isAdded)
        assertTrue(SharedPref.isCautionShowed(home))

        // With `isShowSurvey` on, the survey is on top once the disclaimer is closed.
        val survey = home.top<SurveyFragment>().requireView()
        // Submitting with nothing ticked is refused.
        tap(survey.findViewById(R.id.rlSubmit))
        assertEquals("Select one site or Others option", toast())
        val others = survey.findViewById<EditText>(R.id.etOthers)
        tap(survey.findViewById(R.id.checkOthers))
        // Others ticked with only spaces counts as empty and is refused.
        others.setText("  ")
        tap(survey.findViewById(R.id.rlSubmit))
        assertEquals("Enter site you play", toast())
        // Text left in the box once Others is unticked is not sent.
        others.setText("bet365")
        tap(survey.findViewById(R.id.checkOthers))
        // The chosen sites are saved as one lowercase, comma-joined string.
        tap(survey.findViewById(R.id.ll1xBet))
        tap(survey.findViewById(R.id.llBetway))
        tap(survey.findViewById(R.id.rlSubmit))
        assertEquals("1xbet,betway", doc("users", home.getUserinfo()!!.uId!!)!!["favSites"])
        // A successful submit removes the survey.
        assertTrue(home.supportFragmentManager.fragments.none { it is SurveyFragment })
    }

    @Test
    fun surveyShowsOnALaterStartAfterTheDisclaimer() {
        // Closing the disclaimer once is remembered in prefs. A later start skips it even with
        // `isShow` on, and goes straight to the survey when that is enabled.
        caution("isShow" to true)
        val first = startHome()
        tap(first.top<CautionFragment>().requireView().findViewById(R.id.rlClose))

        caution("isShow" to true, "isShowSurvey" to true)
        val next = startHome()
        assertTrue(next.supportFragmentManager.fragments.none { it is CautionFragment })
        assertTrue(next.supportFragmentManager.fragments.any { it is SurveyFragment })
    }
}
