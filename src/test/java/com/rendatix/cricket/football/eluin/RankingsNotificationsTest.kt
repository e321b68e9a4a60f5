/*
 * Checks the rankings screen opened from the home tiles, and the notifications page. Rank
 * documents sit under paths split by gender and format, and for players also by batting or
 * bowling. The screen's tabs choose which path is listed, and rows come out ordered by `ranking`.
 * Notifications are listed newest first, and opening them clears the badge on home.
 */
package com.rendatix.cricket.football.eluin

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendatix.cricket.football.eluin.notifications.NotificationsActivity
import com.rendatix.cricket.football.eluin.rankings.RankingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Team and player rankings with their tabs, and the notifications page. */
class RankingsNotificationsTest : UserAppTest() {
    /**
     * `name` serves as document key, id and display name. `rating` is derived from `ranking`:
     * ranking 2 gives "298".
     */
    private fun rank(path: String, name: String, ranking: Long) =
        put(path, name, "id" to name, "name" to name, "ranking" to ranking, "rating" to "${300 - ranking}", "logo" to "")

    /**
     * Reads the team name label of each row in the list.
     */
    private fun names(screen: RankingsActivity) = rows(screen.findViewById<RecyclerView>(R.id.rvList))
        .map { it.findViewById<TextView>(R.id.tvTeamName).text.toString() }

    private fun heading(screen: RankingsActivity) = screen.findViewById<TextView>(R.id.tvHeading).text.toString()

    @Test
    fun teamRankingsWithTheirTabs() {
        // Australia is written before India, so India first in the output shows that order comes
        // from `ranking`, not from insertion.
        rank("rankings/icc_men/t20", "Australia", 2)
        rank("rankings/icc_men/t20", "India", 1)
        rank("rankings/icc_men/odi", "South Africa", 1)
        rank("rankings/icc_women/t20", "England", 1)
        val home = startHome()
        // The tile only starts an intent, and `start` builds the activity from it.
        tap(home.findViewById<android.view.View>(R.id.viewMensTeamRankings))
        val men = start(nextStarted(), RankingsActivity::class.java)
        assertEquals("Men's Team Ranking", heading(men))
        assertEquals(listOf("India", "Australia"), names(men))
        // The ODI tab switches the list to the `odi` path of the same gender.
        tap(men.findViewById(R.id.tvODI))
        assertEquals(listOf("South Africa"), names(men))

        tap(home.findViewById<android.view.View>(R.id.viewWomensTeamRankings))
        val women = start(nextStarted(), RankingsActivity::class.java)
        assertEquals(listOf("Women's Team Ranking", "England"), listOf(heading(women)) + names(women))
        // The Test tab answers with a toast.
        tap(women.findViewById(R.id.tvTest))
        assertEquals("Coming Soon", toast())
    }

    @Test
    fun playerRankingsWithTheirTabs() {
        rank("player-rankings/t20_icc_women/batting", "Mandhana", 1)
        rank("player-rankings/t20_icc_women/bowling", "Ecclestone", 1)
        rank("player-rankings/odi_icc_women/bowling", "Sciver", 1)
        val home = startHome()
        tap(home.findViewById<android.view.View>(R.id.viewWomensRankings))
        val women = start(nextStarted(), RankingsActivity::class.java)
        // Women players open on the T20 batting list.
        assertEquals(listOf("Women's Rankings", "Mandhana"), listOf(heading(women)) + names(women))
        // Tab choices combine: bowling stays selected when ODI is tapped, so the ODI bowling path
        // lists Sciver.
        tap(women.findViewById(R.id.tvBowling))
        assertEquals(listOf("Ecclestone"), names(women))
        tap(women.findViewById(R.id.tvODI))
        assertEquals(listOf("Sciver"), names(women))
        assertEquals(true, doc("users", home.getUserinfo()!!.uId!!)!!["rankingsClick"])
    }

    @Test
    fun notificationsNewestFirstAndBack() {
        // `n1` is an hour old and `n2` a minute old, so `n2` must list first.
        put("notifications", "n1", "id" to "n1", "title" to "Toss news", "description" to "India bat first", "createdAt" to ts(now - 3_600_000))
        put("notifications", "n2", "id" to "n2", "title" to "Team news", "description" to "Kohli is back", "createdAt" to ts(now - 60_000))
        val home = startHome()
        tap(home.findViewById(R.id.imgNotificationBell))
        // Tapping the bell clears the home badge count to empty text.
        assertEquals("", home.findViewById<TextView>(R.id.tvNotificationsCount).text.toString())
        val page = start(nextStarted(), NotificationsActivity::class.java)
        val list = rows(page.findViewById(R.id.rvNotifications)).map {
            "${it.findViewById<TextView>(R.id.tvTitle).text}: ${it.findViewById<TextView>(R.id.tvMessage).text}"
        }
        assertEquals(listOf("Team news: Kohli is back", "Toss news: India bat first"), list)
        // Opening the page also sets `notificationsClick` on the user.
        assertEquals(true, doc("users", home.getUserinfo()!!.uId!!)!!["notificationsClick"])

        // The first Back is the one the interstitial takes (none is loaded here); the next one leaves.
        tap(page.findViewById(R.id.rlBack))
        assertFalse(page.isFinishing)
        tap(page.findViewById(R.id.rlBack))
        assertTrue(page.isFinishing)
    }
}
