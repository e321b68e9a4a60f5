/*
 * Drives the home screen under Robolectric: each test writes backend documents with `put` or
 * `prediction`, starts an activity, acts on its views and checks the views, the next started
 * intent or the stored user document. The tests cover the splash sign-in, the first-start user
 * record built from the messaging token and the install referrer, and the upcoming tips list with
 * its VIP row and search. They also cover the banner and schedule sliders, the trending list and
 * article, and the bottom bars with Back. Fixtures are written before `startHome`, because the
 * screens read them as they open, so the premium cases start a fresh home after each subscription
 * change.
 */
package com.rendatix.cricket.football.eluin

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.rendatix.cricket.football.eluin.fragments.FreeTipsFragment
import com.rendatix.cricket.football.eluin.fragments.MatchScheduleFragment
import com.rendatix.cricket.football.eluin.fragments.MoreFragment
import com.rendatix.cricket.football.eluin.fragments.OffersFragment
import com.rendatix.cricket.football.eluin.fragments.WinnersFragment
import com.rendatix.cricket.football.eluin.trending.TrendingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen: start, user record, tips list, sliders, trending and the bottom bars. */
class HomeTest : UserAppTest() {
    /**
     * Milliseconds in one day. Subscription, schedule and trending times are placed as multiples
     * of it around `now`.
     */
    private val day = 86_400_000L

    /** Taps the shown page of a slider, where its adapter put the click listener. */
    private fun tapPage(slider: View) {
        // Starts at the slider's image and climbs the parents until one has a click listener, so
        // the tap lands on the view the adapter wired rather than on the image. This assumes such
        // an ancestor exists below the root.
        var page: View = slider.findViewById(R.id.imgSlider)
        while (!page.hasOnClickListeners()) page = page.parent as View
        tap(page)
    }

    @Test
    fun splashSignsUpAndOpensHome() {
        // `setup` runs the splash through create, start and resume. The checks after the idle need
        // a signed-in user, a started `MainActivity` and a finishing splash, so sign-up,
        // navigation and finish must all complete within that wait.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle(1500)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertTrue(splash.isFinishing)
    }

    /** Play Store's install referrer service, answering with [answer]. */
    private fun playStoreReferrer(answer: () -> Bundle) {
        val app = RuntimeEnvironment.getApplication()
        // The store is made reachable in three steps: its package is installed, its service and
        // the bind action's filter are declared, and a Binder stub is attached for that component.
        // A bind to the referrer action then resolves here and reaches the stub.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            longVersionCode = 90_000_000
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            // Every request is answered by `answer`, so a test either returns a referrer bundle or
            // throws.
            override fun c(request: Bundle) = answer()
        })
    }

    @Test
    fun firstStartSavesTheUserWithTokenAndReferrer() {
        playStoreReferrer { Bundle().apply { putString("install_referrer", "utm_source=friend") } }
        // Captures the token from the same messaging instance the app uses, so the saved
        // `fcm_token` can be compared with it.
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token = it }

        val home = startHome()

        // The user document is keyed by the signed-in uid. It must carry the token, the raw
        // referrer string, the uid as author and the app's version name.
        val uid = home.getUserinfo()!!.uId!!
        val user = doc("users", uid)!!
        assertEquals(token, user["fcm_token"])
        assertEquals("utm_source=friend", user["referrerUrl"])
        assertEquals(uid, user["author"])
        assertEquals(Common.getVersionName(home), user["version"])
        // After the save, the first-time flag must be cleared.
        assertTrue(!SharedPref.isUserFirstTime(home))
    }

    @Test
    fun aFailingReferrerServiceStillStartsHome() {
        // A throwing referrer service must not stop the start. The user document is still written,
        // only with no `referrerUrl`.
        playStoreReferrer { throw RemoteException() }
        val home = startHome()
        assertEquals(null, doc("users", home.getUserinfo()!!.uId!!)!!["referrerUrl"])
    }

    @Test
    fun homeListsUpcomingTipsWithVipRowAndSearchFilters() {
        prediction("p1", "India", "Australia", 2)
        prediction("p2", "England", "India", 3)
        prediction("p3", "Pakistan", "Sri Lanka", 4)
        // `p4` is marked past, so it never appears among the upcoming tips.
        prediction("p4", "Kenya", "Nepal", -48, past = true)
        val home = startHome()
        val list = home.findViewById<RecyclerView>(R.id.rvFreeUpcomingTips)
        // With three upcoming tips, the VIP row is inserted third and pushes Pakistan to fourth.
        assertEquals(listOf("India", "England", "VIP", "Pakistan"), tips(list))

        val search = home.findViewById<EditText>(R.id.etSearch)
        // Search ignores case: "INDIA" keeps `p1` and `p2`, and the VIP row drops out of a
        // filtered list.
        search.setText("INDIA")
        idle()
        // "England v India" matches on team 2.
        assertEquals(listOf("India", "England"), tips(list))
        // "lanka" matches "Sri Lanka" as team 2 of `p3`.
        search.setText("lanka")
        idle()
        assertEquals(listOf("Pakistan"), tips(list))
        // Clearing the text restores all four rows, VIP included.
        search.setText("")
        idle()
        assertEquals(4, tips(list).size)
    }

    @Test
    fun vipRowGoesThirdOrLastAndPremiumUsersHaveNone() {
        prediction("p1", "India", "Australia", 2)
        prediction("p2", "England", "Wales", 3)
        val free = startHome()
        // With only two tips there is no third slot, so the VIP row goes last.
        assertEquals(listOf("India", "England", "VIP"), tips(free.findViewById(R.id.rvFreeUpcomingTips)))

        // Premium needs the stored user, the paid flag and a subscription whose start is before
        // now and whose end is after it. A fresh home is started to read these.
        storedUser()
        SharedPref.setUserPaid(free)
        put("users", "user1", "uId" to "user1")
        put("subscriptions", "user1", "id" to "user1", "type" to "premium", "startDate" to ts(now - day), "endDate" to ts(now + day))
        val premium = startHome()
        assertTrue(premium.checkPremiumStatus())
        // Premium users get no VIP row.
        assertEquals(listOf("India", "England"), tips(premium.findViewById(R.id.rvFreeUpcomingTips)))

        // An end date one day in the past makes `checkPremiumStatus` false even with the paid flag
        // still set, so the VIP row returns.
        put("subscriptions", "user1", "id" to "user1", "type" to "premium", "startDate" to ts(now - 2 * day), "endDate" to ts(now - day))
        val expired = startHome()
        assertTrue(!expired.checkPremiumStatus())
        assertEquals(listOf("India", "England", "VIP"), tips(expired.findViewById(R.id.rvFreeUpcomingTips)))
    }

    @Test
    fun bannerSliderOpensItsLink() {
        // The banner's `url` is empty and `affLink` is set. The tap must open `affLink` as a view
        // intent.
        put("config", "home_page_banners", "banners" to listOf(
            mapOf("name" to "Bonus", "url" to "", "affLink" to "https://partner.example/bonus")))
        val home = startHome()
        val slider = home.findViewById<View>(R.id.sliderMainBanners)
        // With one banner stored, the slider must be visible before it can be tapped.
        assertTrue(slider.isShown)
        tapPage(slider)
        val opened = nextStarted()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://partner.example/bonus", opened.dataString)
    }

    @Test
    fun scheduleSliderOpensTheScheduleAtTheNextMatch() {
        fun match(name: String, at: Long) = mapOf("matchName" to name, "team1" to "A", "team2" to "B", "scheduleTime" to ts(at))
        // `scheduleInfo` is stored out of time order on purpose, so the sort on the schedule
        // screen is tested.
        put("match_schedule", "s1", "id" to "s1", "seriesName" to "World Cup", "url" to "", "priority" to 1,
            "scheduleInfo" to listOf(match("Final", now + 5 * day), match("Match 1", now - 3 * day),
                match("Match 2", now - day / 2), match("Semi", now + day)))
        val home = startHome()
        tapPage(home.findViewById(R.id.sliderScheduleMatches))

        // The slider opens the schedule as a fragment on home, not as a new activity.
        val schedule = home.top<MatchScheduleFragment>()
        val screen = schedule.requireView()
        assertTrue(texts(screen).contains("World Cup"))
        // Rows sort by `scheduleTime`: Match 1 (three days ago), Match 2 (half a day ago), Semi
        // (one day ahead), Final (five days ahead). Index 1 is therefore Match 2, the first that
        // is less than a day old.
        assertEquals(listOf("Match 1", "Match 2", "Semi", "Final"),
            rowTexts(screen.findViewById(R.id.rvMatchSchedule)).map { it.first() })
        // The first match that is less than a day old is where the list scrolls to.
        assertEquals(1, schedule.scrollToPosition)
    }

    @Test
    fun trendingMiniListOpensTheListAndAnArticle() {
        storedUser("telegramClick" to true)
        (1..4).forEach {
            // Each `endTime` grows with `it`, so `t4` ends latest and `t1` earliest.
            put("trending", "t$it", "id" to "t$it", "title" to "Story $it", "description" to "Short $it", "image" to "",
                "fullDescription" to "<b>Full</b> story $it", "isPast" to false, "endTime" to ts(now + it * day))
        }
        val home = startHome()
        val mini = home.findViewById<RecyclerView>(R.id.rvTrending)
        // The mini list shows three items, latest `endTime` first, which leaves out Story 1.
        assertEquals(listOf("Story 4", "Story 3", "Story 2"), rowTexts(mini).map { it.first() })
        tap(rows(mini)[0])

        // The tap only starts an intent, so the test builds `TrendingListActivity` from it to
        // follow the flow.
        val screen = Robolectric.buildActivity(TrendingListActivity::class.java, nextStarted()).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.rvTrending)
        // The full list holds all four stories in the same latest-first order.
        assertEquals(listOf("Story 4", "Story 3", "Story 2", "Story 1"), rowTexts(list).map { it.first() })
        // The second row is Story 3. Its article shows the HTML description as plain text, and the
        // tap sets `newsClick` on the user.
        tap(rows(list)[1])
        assertTrue(texts(screen.get().window.decorView).containsAll(listOf("Story 3", "Full story 3")))
        assertEquals(true, doc("users", "user1")!!["newsClick"])

        // A rotation keeps the article and the list beneath it.
        screen.recreate()
        idle()
        assertTrue(texts(screen.get().window.decorView).containsAll(listOf("Story 3", "Full story 3")))
        // Two back-stack entries, the list and the article, must survive the rebuild.
        assertEquals(2, screen.get().supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun bottomBarsOpenTheirPagesHighlightThemAndBackReturns() {
        val home = startHome()
        // The active tab's label is `tv_yellow` and idle labels are white. `color` reads a label's
        // current text color.
        val yellow = ContextCompat.getColor(home, R.color.tv_yellow)
        val white = ContextCompat.getColor(home, R.color.white)
        fun color(id: Int) = home.findViewById<TextView>(id).currentTextColor

        tap(home.findViewById(R.id.llApps))
        assertTrue(home.top<androidx.fragment.app.Fragment>() is OffersFragment)
        // Opening a tab turns the previous label white and the new one yellow.
        assertEquals(listOf(white, yellow), listOf(color(R.id.tvFree), color(R.id.tvApps)))
        tap(home.findViewById(R.id.llMore))
        assertTrue(home.top<androidx.fragment.app.Fragment>() is MoreFragment)
        assertEquals(listOf(white, yellow), listOf(color(R.id.tvApps), color(R.id.tvMore)))

        // Each Back pops one page and restores the previous tab's highlight.
        home.onBackPressed()
        idle()
        assertTrue(home.top<androidx.fragment.app.Fragment>() is OffersFragment)
        assertEquals(yellow, color(R.id.tvApps))
        home.onBackPressed()
        idle()
        assertTrue(home.top<androidx.fragment.app.Fragment>() is FreeTipsFragment)
        assertEquals(yellow, color(R.id.tvFree))

        // Setting `selectedItemId` fires the bottom navigation's listener as a tap would.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.winners
        idle()
        assertTrue(home.top<androidx.fragment.app.Fragment>() is WinnersFragment)
        // From the winners page, a single Back finishes the activity.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
