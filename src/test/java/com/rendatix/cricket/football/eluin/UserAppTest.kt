/*
 * Gives the user app's Robolectric tests a shared base. Before each test it points the
 * "firestore.data" property at a new file path and clears the StaticData caches. It then offers
 * helpers to seed and read documents, build prediction records, store a returning user, start
 * activities and read what is on screen. put, doc, startHome, start and tap each end by idling the
 * main looper, so callbacks and posted UI work have run before the test checks anything. A typical
 * test seeds with put or prediction, starts a screen, taps, and then reads rows, texts, dialogs or
 * toasts.
 */
package com.rendatix.cricket.football.eluin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Shared setup of the user app's tests: an empty Firestore stand-in per test, and screen helpers. */
@RunWith(RobolectricTestRunner::class)
abstract class UserAppTest {
    /**
     * Read again on every access, so two uses in one test can differ by the time that passed
     * between them.
     */
    val now: Long get() = System.currentTimeMillis()

    @Before
    fun emptyDatabase() {
        // The temp file is created and then deleted at once, so each test gets a unique path with
        // no file behind it and starts from no stored documents.
        System.setProperty("firestore.data", File.createTempFile("firestore", ".json").apply { delete() }.path)
        // These caches outlive a single test; without resetting them, lists loaded by one test
        // would show up in the next.
        StaticData.upcomingPredictions = null
        StaticData.winnersPredictions = null
        StaticData.bannersList = null
        StaticData.matchSchedules = null
        StaticData.isInterstitialAdShown = false
    }

    /**
     * Runs main-looper tasks due within the given time; the default of 0 runs only tasks that are
     * already due, such as posted callbacks.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun put(path: String, id: String, vararg fields: Pair<String, Any?>) {
        // set replaces the whole document with exactly these fields, and idling afterwards lets
        // the write's listeners run before the test goes on.
        FirebaseFirestore.getInstance().collection(path).document(id).set(mapOf(*fields))
        idle()
    }

    /**
     * Returns null when the document does not exist, or when the read's success callback has not
     * run by the time the looper has been idled.
     */
    fun doc(path: String, id: String): Map<String, Any?>? {
        var data: Map<String, Any?>? = null
        FirebaseFirestore.getInstance().collection(path).document(id).get().addOnSuccessListener { data = it.data }
        idle()
        return data
    }

    /**
     * Drops the sub-second part: 1_700_000_123_456 ms becomes 1_700_000_123 seconds with 0 nanos.
     */
    fun ts(millis: Long) = Timestamp(millis / 1000, 0)

    fun stat(question: String, answer: String, free: Boolean = false) =
        mapOf("question" to question, "answer" to answer, "isFree" to free)

    /**
     * Builds the match time by multiplying hours by 3_600_000L in Long, so large offsets do not
     * overflow Int. For example, hoursFromNow = -2 gives now - 7_200_000 ms, which lies in the
     * past. By default there is one toss stat that is not free.
     */
    fun prediction(
        id: String, team1: String, team2: String, hoursFromNow: Int, past: Boolean = false,
        stats: List<Map<String, Any>> = listOf(stat("Toss", "$team1 wins the toss")),
        reports: List<Map<String, Any>> = emptyList(),
    ) = put(
        "predictions", id, "id" to id, "team1Name" to team1, "team2Name" to team2, "seriesName" to "Cup",
        "stadium" to "Eden Gardens", "matchTimeMillis" to ts(now + hoursFromNow * 3_600_000L),
        "isPast" to past, "stats" to stats, "reports" to reports,
    )

    /** A user who started the app before, with the record that MainActivity keeps in SharedPref. */
    fun storedUser(vararg json: Pair<String, Any>) {
        // The given pairs are added after the default uId, so a "uId" pair in json overrides
        // "user1".
        val user = mutableMapOf<String, Any>("uId" to "user1").apply { putAll(json) }
        SharedPref.setUserInfo(RuntimeEnvironment.getApplication(), Common.gson.toJson(user))
        SharedPref.setUserFirstTimeOver(RuntimeEnvironment.getApplication())
    }

    /**
     * setup drives the activity through create, start and resume; the idle then lets its first
     * asynchronous loads finish.
     */
    fun startHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun <T : Activity> start(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Each call consumes one started intent, so successive calls return them in order and give
     * null once none are left.
     */
    fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun tap(view: View) {
        view.performClick()
        idle()
    }

    /** The texts of the shown TextViews under [root], in layout order. */
    fun texts(root: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree adds no
        // texts. The TextView check comes before ViewGroup, so buttons and edit texts are read by
        // their text.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of a list, laid out tall enough to hold them all. */
    fun rows(list: RecyclerView): List<View> {
        // An exact 20000 px height makes the RecyclerView lay out and bind every row at once.
        // Without it, rows outside a normal viewport would not exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The rows of a tips list: team 1 of each match, or "VIP" for the VIP row. */
    fun tips(list: RecyclerView) = rows(list).map {
        // A row whose content block is GONE is reported as "VIP" rather than by its team name.
        if (it.findViewById<View>(R.id.llContent).visibility == View.GONE) "VIP"
        else it.findViewById<TextView>(R.id.tvTeam1).text.toString()
    }

    /**
     * Blank texts, such as empty labels, are dropped so the checks can match on content alone.
     */
    fun rowTexts(list: RecyclerView) = rows(list).map { texts(it).filter(String::isNotBlank) }

    /**
     * Takes the last fragment of type F that was added; it throws if the activity holds none. It
     * is reified so filterIsInstance can test the type.
     */
    inline fun <reified F : Fragment> MainActivity.top(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().last()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
