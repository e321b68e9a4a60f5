/*
 * Exercises the prediction page opened from a match row's view-tips button, and the matches and
 * winners tabs. Stats marked free show their answer to everyone; other stats show the locked text.
 * Answers unlock for a past match opened from winners, or for a paid user with a current
 * subscription. One test rewrites a prediction while its page is open and uses refresh to reload
 * it.
 */
package com.rendatix.cricket.football.eluin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.fragments.PredictionsFragment
import com.rendatix.cricket.football.eluin.fragments.SubscriptionFragment
import com.rendatix.cricket.football.eluin.fragments.WinnersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A prediction's tips and reports pages, and the matches and winners tabs. */
class TipsTest : UserAppTest() {
    /**
     * Text a locked stat shows in place of its answer.
     */
    private val locked = "Buy VIP to see this"

    /** Opens the tips page of the first match row of a list. */
    private fun MainActivity.openTips(list: RecyclerView): View {
        // Skips rows whose `llContent` is not shown and taps view-tips on the first remaining row.
        // The page then on top is read as a `PredictionsFragment`.
        tap(rows(list).first { it.findViewById<View>(R.id.llContent).isShown }.findViewById(R.id.tvViewTips))
        return top<PredictionsFragment>().requireView()
    }

    /**
     * Texts of each row of a list on this page, one list of strings per row.
     */
    private fun View.list(id: Int) = rowTexts(findViewById(id))

    @Test
    fun tipsAndReportsPagesWithRefreshAndMoreTips() {
        prediction("p1", "India", "Australia", 2,
            stats = listOf(stat("Toss", "India"), stat("Winner", "Australia", free = true)),
            reports = listOf(stat("Pitch", "Flat")))
        val home = startHome()
        val page = home.openTips(home.findViewById(R.id.rvFreeUpcomingTips))
        assertTrue(texts(page).contains("India VS Australia"))
        // Toss is not free, so its answer is locked. Winner is free and shows Australia.
        assertEquals(listOf(listOf("Toss", locked), listOf("Winner", "Australia")), page.list(R.id.rvPredictions))

        // The reports tab shows its own list, and the tap sets `reportsStatsClick`.
        tap(page.findViewById(R.id.llReportsStats))
        assertTrue(page.findViewById<View>(R.id.rvReportsStats).isShown)
        assertEquals(listOf(listOf("Pitch", "Flat")), page.list(R.id.rvReportsStats))
        val uid = home.getUserinfo()!!.uId!!
        assertEquals(true, doc("users", uid)!!["reportsStatsClick"])

        // `p1` gains a third stat while the page is open. Switching back to tips and refreshing
        // then lists all three in stored order.
        prediction("p1", "India", "Australia", 2,
            stats = listOf(stat("Toss", "India"), stat("Winner", "Australia", free = true), stat("Top scorer", "Kohli", free = true)),
            reports = listOf(stat("Pitch", "Flat")))
        tap(page.findViewById(R.id.llTipsPredictions))
        tap(page.findViewById(R.id.rlRefresh))
        assertEquals(listOf("Toss", "Winner", "Top scorer"), page.list(R.id.rvPredictions).map { it.first() })

        // More tips opens the subscription page and sets `getMoreTips`.
        tap(page.findViewById(R.id.rlMoreTips))
        assertTrue(home.top<androidx.fragment.app.Fragment>() is SubscriptionFragment)
        assertEquals(true, doc("users", uid)!!["getMoreTips"])
    }

    @Test
    fun tipsWithoutReportsStillShowTheTips() {
        prediction("p1", "India", "Australia", 2, stats = listOf(stat("Toss", "India", free = true)))
        val home = startHome()
        val page = home.openTips(home.findViewById(R.id.rvFreeUpcomingTips))
        assertTrue(page.findViewById<View>(R.id.rvPredictions).isShown)
        assertEquals(listOf(listOf("Toss", "India")), page.list(R.id.rvPredictions))
        // With no reports stored, the reports tab shows its empty text instead of a list.
        tap(page.findViewById(R.id.llReportsStats))
        assertTrue(page.findViewById<View>(R.id.tvNoReportsStats).isShown)
    }

    @Test
    fun matchesAndWinnersTabs() {
        prediction("u1", "India", "Australia", 2)
        prediction("w1", "England", "Wales", -50, past = true)
        prediction("w2", "Kenya", "Nepal", -30, past = true)
        val home = startHome()
        tap(home.findViewById(R.id.llMatches))
        val page = home.top<WinnersFragment>().requireView()
        val list = page.findViewById<RecyclerView>(R.id.rvPastPredictions)
        // With one upcoming match, the VIP row goes last.
        assertEquals(listOf("India", "VIP"), tips(list))
        tap(page.findViewById(R.id.llWinners))
        // Winners lists the past matches: Kenya, at offset -30, comes before England at -50,
        // followed by the VIP row.
        assertEquals(listOf("Kenya", "England", "VIP"), tips(list))
        tap(page.findViewById(R.id.llMatches))
        // Switching back reloads the upcoming list into the same RecyclerView.
        assertEquals(listOf("India", "VIP"), tips(list))
    }

    @Test
    fun answersUnlockOnWinnersPagesAndForPremium() {
        prediction("u1", "India", "Australia", 2, stats = listOf(stat("Toss", "India"), stat("Winner", "India", free = true)))
        prediction("w1", "England", "Wales", -50, past = true, stats = listOf(stat("Toss", "Wales")))
        val home = startHome()
        tap(home.findViewById(R.id.llMatches))
        tap(home.findViewById(R.id.llWinners))
        val winnerPage = home.openTips(home.findViewById(R.id.rvPastPredictions))
        // Opened from winners, a past match shows its non-free Toss answer and hides more tips.
        assertEquals(listOf(listOf("Toss", "Wales")), winnerPage.list(R.id.rvPredictions))
        assertEquals(View.GONE, winnerPage.findViewById<View>(R.id.rlMoreTips).visibility)

        // A paid user with a current basic subscription sees every answer on an upcoming match,
        // and more tips is hidden.
        storedUser()
        SharedPref.setUserPaid(home)
        put("users", "user1", "uId" to "user1")
        put("subscriptions", "user1", "id" to "user1", "type" to "basic", "startDate" to ts(now), "endDate" to ts(now + 86_400_000))
        val premium = startHome()
        val page = premium.openTips(premium.findViewById(R.id.rvFreeUpcomingTips))
        assertEquals(listOf(listOf("Toss", "India"), listOf("Winner", "India")), page.list(R.id.rvPredictions))
        assertEquals(View.GONE, page.findViewById<View>(R.id.rlMoreTips).visibility)
    }
}
