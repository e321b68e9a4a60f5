/*
 * Groups app-wide helpers: fixed links and texts, sharing, clipboard, toasts, dialogs, image
 * loading, and intent launchers for URLs, the store page, email and a channel link. Most helpers
 * take the caller's Context, but the toast and clipboard helpers and getCountryCode reach it
 * through BaseApp.context(), so they need the app object to exist first. User data moves between a
 * Gson JSON string kept in SharedPref and BasicUserInfo objects. getUserinfo reads and parses that
 * string. logEventIfApplicable runs after a channel link opens: it flips telegramClick, pushes the
 * record through FirebaseDBHelper and writes the JSON back.
 */
package com.rendatix.cricket.football.eluin

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.models.BasicUserInfo
import com.rendatix.cricket.football.eluin.webview.WebViewActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object Common {
    const val  TERMS_CONDITIONS ="https://apppages.example/terms"
    const val  PRIVACY_POLICY ="https://apppages.example/privacy"
    const val  ABOUT_US ="https://apppages.example/about-us"
    const val  EMAIL = "feedback@mailbox.example"
    const val  PLAY_LINK = "https://play.google.com/store/apps/details?id="
    const val  MESSAGE = "Hi I have issues/feedback about your app"
    const val  SUBJECT = "Regarding App"
    /**
     * One shared Gson instance; InstallRef also uses it to serialize user info before caching it
     * in SharedPref.
     */
    val gson = Gson()
    const val  DEFAULT_SCORE_LINK = "https://www.icc-cricket.com/live-cricket/live"
    const val CAUTION_MESSAGE = "The application is only an informative tool and should not be used for fun. We post various sports predictions that represent some experts and our opinions, regarding the eventual outcome of the games.\u000B\u000BThis is NOT a betting application. It is not related to betting or gambling in any way, We do not encourage or support betting or gambling.\u000B" +
            "By continuing to use this app you agree to our terms and conditions, you completely understand that it is only an informative service and that you accept that we won't be resposible for your personal actions and for obeying the application laws in your country.\u000B" +
            "Act responsibily! The app is 18+ only. It is not designed for children\u000B" +
            "If you want to review our terms and conditions, privacy policy, you can do any time in app menu\n"

    const val winners_page_ad_id ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    const val CANCELLATION_REFUND_POLICY = "https://merchant.example/policy/refund"
    const val SHIPPING_POLICY =  "https://merchant.example/policy/shipping"

    fun shareTextData(context: Context, text: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        // The new-task flag lets this start from a non-Activity context. The resolve check below
        // tests the plain send intent, not the chooser, so the toast appears only when nothing
        // accepts text/plain.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Ensure there is an app to handle the intent
        if (sendIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        } else {
            Toast.makeText(context, "No app found to handle the share action", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Builds "hh:mm a, EEE MMM d" in the default locale and zone; for example, 14:05 local on a
     * Tuesday, March 5, gives "02:05 PM, Tue Mar 5".
     */
    fun getLocalTimeFromFirebase(timeInfo: Timestamp): String{
        try {
            // Convert Firebase Timestamp to Date
            val date = timeInfo.toDate()

            // Set the desired time zone
            val desiredTimeZone = TimeZone.getDefault()

            // Create a Calendar instance
            val calendar = Calendar.getInstance()
            calendar.time = date

            // Set the time zone
            calendar.timeZone = desiredTimeZone

            // Format the date to a readable string
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            // Each SimpleDateFormat formats in its own default time zone, which is the same zone
            // the calendar was set to above.
            val dayFormat = SimpleDateFormat("EEE MMM d", Locale.getDefault())
            // The replacements upper-case the day-period marker in locales that print it as
            // lowercase am/pm.
            return timeFormat.format(calendar.time).replace("pm", "PM").replace("am", "AM")+", "+dayFormat.format(calendar.time)
        }catch (e : Exception){
            // On any formatting failure, the raw Timestamp.toString() text is returned instead.
            return timeInfo.toString()
        }
    }
    /**
     * Treats ts as milliseconds: integer division drops the sub-second part and nanoseconds are
     * fixed at 0, so 12345 becomes 12 seconds.
     */
    fun getTimeStampValue(ts: Long): Timestamp {
        return Timestamp(ts/1000,0);
    }
    fun getCountryCode(): String {
        try {
            // Upper-cases the SIM country ISO code. Any exception, including a missing telephony
            // service failing the cast, falls through to the empty string.
            return (BaseApp.context().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso.uppercase(
                Locale.getDefault()
            )
        } catch (e : Exception){}
        return ""
    }
    fun copyTextToClipboard( textToCopy: String) {
        val clipboard = BaseApp.context().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies as plain text under the label "text label", replacing the current primary clip.
        val clip = ClipData.newPlainText("text label", textToCopy)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Once the stored record has telegramClick true, this returns early. Otherwise it sets the
     * flag, sends the record to updateUserInfo and saves the JSON locally, so later calls stop
     * early.
     */
    private fun logEventIfApplicable(context: Context) {
        val userInfo = getUserinfo(context)
        if (userInfo != null && userInfo.telegramClick == true) return
        userInfo?.telegramClick = true
        FirebaseDBHelper().updateUserInfo(userInfo)
        val userJson = gson.toJson(userInfo)
        SharedPref.setUserInfo(context, userJson)
    }
    fun generateRandomFirebaseId(): String {
        // document() with no path only makes a reference with a generated ID under "config";
        // nothing is written to the database.
        val db = FirebaseFirestore.getInstance()
        val collection = db.collection("config")
        val newDocRef = collection.document()
        return newDocRef.id
    }
    /**
     * The click is logged only when the first startActivity succeeds. If that throws
     * ActivityNotFoundException, a second VIEW intent for the same URI is tried, then a toast is
     * shown, and nothing is logged.
     */
    fun openTelegramChannel(channelUrl: String, context: Context) {
        try {
            // Attempt to open Telegram app
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(channelUrl)
            context.startActivity(intent)
            logEventIfApplicable(context)
        } catch (e: ActivityNotFoundException) {
            // If Telegram app is not installed, open link in a web browser
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(channelUrl)
            try {
                context.startActivity(browserIntent)
            } catch (_: ActivityNotFoundException) {
                // No installed app can open the link at all
                showShortToast("No app found to open the link")
            }
        }
    }

    /**
     * A missing, empty or unparseable stored string yields a fresh default BasicUserInfo, so
     * callers always get an object.
     */
    fun getUserinfo(context: Context): BasicUserInfo {
        val userJson = SharedPref.getUserInfo(context)
        if (!userJson.isNullOrEmpty()){
            try {
            return gson.fromJson(userJson, BasicUserInfo::class.java)
            } catch (_:Exception){}
        }
        return BasicUserInfo()
    }
    fun rateApp(context: Context) {
        // Opens the store listing through the market scheme; with no app handling it, a long toast
        // is shown instead of a crash.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {


            Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Returns "v <versionName> (<versionCode>)", e.g. "v 1.2 (7)", or an empty string if the
     * package lookup fails.
     */
    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        val packageName = context.packageName
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionCode = packageInfo.versionCode

            "v ${packageInfo.versionName} ($versionCode)"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
    fun openUrlInOtherBrowser(context: Context, url: String?=null) {
        // A null or empty URL returns silently.
        if (url.isNullOrEmpty()) return
        var intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // An ActivityNotFoundException from either branch is swallowed, so with no handler the
        // call does nothing visible.
        try {
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(browserIntent)
            }
        } catch (notFoundE: ActivityNotFoundException) {
        }
    }
    /**
     * Hands the URL to WebViewActivity under the extra keys url, heading, isDisclaimer and
     * showAds. A missing activity shows a toast, and any other error is only logged.
     */
    fun openUrlInAppBrowser(
        context: Context,
        url: String,
        title: String? = null,
        isDisclaimer: Boolean? = false,
        showAds: Boolean? = false,
    ) {
        try {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                "url", url
            )
            intent.putExtra("heading", title)
            intent.putExtra("isDisclaimer", isDisclaimer)
            intent.putExtra("showAds", showAds)

            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No app can handle this URL.", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e("openUrlInBrowser", "Error opening URL: $url", e)
        }
    }
    fun loadImage(imageView: ImageView, url: String) {
        // cricket_ball is shown while loading and stays if the load fails.
        Glide.with(imageView.context)
            .load(url)
            .placeholder(R.drawable.cricket_ball) // Optional placeholder image
            .error(R.drawable.cricket_ball) // Optional error image
            .into(imageView)
    }
    fun showYesNoAlertDialog(
        context: Context,
        title: String,
        message: String,
        onYesClicked: () -> Unit,
        onNoClicked: () -> Unit
    ) {
        // Each button runs its callback first and then dismisses the dialog.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Yes") { dialog, _ ->
                onYesClicked.invoke()
                dialog.dismiss()
            }
            .setNegativeButton("No") { dialog, _ ->
                onNoClicked.invoke()
                dialog.dismiss()
            }.create()
            .show()
    }

    /**
     * Uses the application context, so it can be called without an Activity.
     */
    fun showShortToast(message: String) {
        Toast.makeText(BaseApp.context(), message, Toast.LENGTH_SHORT).show()
    }
    fun showLongToast(message: String) {
        Toast.makeText(BaseApp.context(), message, Toast.LENGTH_LONG).show()
    }
    fun sendEmail(context: Context, to: String, subject: String, message: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)

        emailIntent.type = "text/html"
        // setPackage limits the send intent to the Gmail package, and the type is text/html.
        emailIntent.setPackage("com.google.android.gm")

            val chooserIntent = Intent.createChooser(emailIntent, "Choose an Email client :")
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooserIntent)

    }
}
