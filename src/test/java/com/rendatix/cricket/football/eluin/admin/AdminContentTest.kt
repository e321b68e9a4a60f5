/*
 * Drives the admin screens for home banners, notifications, trending items and the series schedule
 * through the AdminTestBase helpers. For each screen the tests seed documents, open its tile, then
 * add, edit and delete through the sheets and rows, checking both the stored data and the list
 * shown. Several tests also read the same data back through FirebaseDBHelper, the way the user app
 * does, to confirm the admin writes reach it. Other checks cover rejection of incomplete forms,
 * failed image uploads, edits and deletes that go by row position, and the Go to app tile.
 */
package com.rendatix.cricket.football.eluin.admin

import android.view.View
import com.google.firebase.Timestamp
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.admin.fragments.AdminNotificationsFragment
import com.rendatix.cricket.football.eluin.admin.fragments.AdminTrendingListFragment
import com.rendatix.cricket.football.eluin.admin.fragments.BannersListFragment
import com.rendatix.cricket.football.eluin.admin.fragments.BottomSheetAddBannerFragment
import com.rendatix.cricket.football.eluin.admin.fragments.BottomSheetSendNotification
import com.rendatix.cricket.football.eluin.admin.fragments.FragmentAddTrending
import com.rendatix.cricket.football.eluin.admin.fragments.UpcomingSeriesMatchesListFragment
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FetchHomePageBanners
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.Banner
import com.rendatix.cricket.football.eluin.models.TrendingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

class AdminContentTest : AdminTestBase() {
    /**
     * Held in seconds because it only feeds the seconds part of Timestamp values.
     */
    private val now = System.currentTimeMillis() / 1000

    private fun seedBanners(vararg links: String) = seed("config", "home_page_banners",
        mapOf("banners" to links.map { mapOf("url" to "file:/$it.png", "affLink" to "https://$it.example") }))

    /**
     * Throws if the config document is absent, and keeps the array order so that position checks
     * work.
     */
    private fun storedLinks() =
        (data("config", "home_page_banners")!!["banners"] as List<*>).map { (it as Map<*, *>)["affLink"] }

    @Test
    fun listsAddsEditsAndDeletesHomeBannersThatTheUserAppShows() {
        seedBanners("a")
        val list = openTile(R.id.rlBanners) as BannersListFragment
        assertEquals(1, list.binding.rvBanners.adapter!!.itemCount)

        tap(list.binding.fabAddNew)
        val sheet = shown<BottomSheetAddBannerFragment>()
        // Saving before an image has been picked must be refused with a toast.
        tap(sheet.binding.btnSave)
        assertEquals("Image is empty, add one", toast())
        tap(sheet.binding.imgSlider)
        answerGallery()
        // The link is typed with surrounding spaces; the next check expects it stored trimmed.
        type(sheet.binding.etAffiliateLink, " https://b.example ")
        tap(sheet.binding.btnSave)
        assertEquals(listOf("https://a.example", "https://b.example"), storedLinks())
        assertEquals(2, list.binding.rvBanners.adapter!!.itemCount)
        var userBanners = listOf<Banner>()
        // Reads the banners the way the user app does, and expects them in the same order with the
        // uploaded image as a file: URL.
        FirebaseDBHelper().getHomePageBanners(object : FetchHomePageBanners {
            override fun onBannersFetch(banners: List<Banner>) { userBanners = banners }
        })
        idle()
        assertEquals(listOf("https://a.example", "https://b.example"), userBanners.map { it.affLink })
        assertTrue(userBanners[1].url!!.startsWith("file:"))

        // Editing row 1 must prefill that banner's link and then replace only the second array
        // entry.
        tap(row(list.binding.rvBanners, 1).findViewById(R.id.btnEdit))
        val edit = shown<BottomSheetAddBannerFragment>()
        assertEquals("https://b.example", edit.binding.etAffiliateLink.text.toString())
        type(edit.binding.etAffiliateLink, "https://c.example")
        tap(edit.binding.btnSave)
        assertEquals(listOf("https://a.example", "https://c.example"), storedLinks())

        tap(row(list.binding.rvBanners, 0).findViewById(R.id.btnDelete))
        confirmYes()
        assertEquals(listOf("https://c.example"), storedLinks())
        assertEquals(1, list.binding.rvBanners.adapter!!.itemCount)
    }

    @Test
    fun theFirstBannerCreatesTheBannerList() {
        // Nothing is seeded here, so the config document does not exist until the first save
        // creates it.
        val list = openTile(R.id.rlBanners) as BannersListFragment
        tap(list.binding.fabAddNew)
        shown<BottomSheetAddBannerFragment>().apply {
            tap(binding.imgSlider)
            answerGallery()
            type(binding.etAffiliateLink, "https://a.example")
            tap(binding.btnSave)
        }
        assertEquals(listOf("https://a.example"), storedLinks())
        assertEquals(1, list.binding.rvBanners.adapter!!.itemCount)
    }

    @Test
    fun aFailedImageUploadEndsTheSpinnerWithAMessage() {
        val banners = openTile(R.id.rlBanners) as BannersListFragment
        tap(banners.binding.fabAddNew)
        val banner = shown<BottomSheetAddBannerFragment>()
        tap(banner.binding.imgSlider)
        // A file that does not exist makes the image upload fail; the sheet must show a message
        // and hide its spinner.
        answerGallery(File("gone.png"))
        assertEquals("Image upload failed, try again", toast())
        assertEquals(View.GONE, banner.binding.progressBar.visibility)
        banner.dismiss()

        admin.onBackPressed()
        val notifications = openTile(R.id.rlNotifications) as AdminNotificationsFragment
        tap(notifications.binding.fabAddNew)
        val sheet = shown<BottomSheetSendNotification>()
        tap(sheet.binding.imgSlider)
        // The second failure shows the same text as the first, so the old toast is cleared;
        // otherwise a stale toast would pass the check.
        ShadowToast.reset()
        answerGallery(File("gone.png"))
        assertEquals("Image upload failed, try again", toast())
        assertEquals(View.GONE, sheet.binding.progressBar.visibility)
    }

    @Test
    fun bannerEditAndDeleteGoByTheRowsPosition() {
        seedBanners("a", "b", "c")
        // The three banners a, b and c are shown in the order they were stored, so each row
        // position maps to an array index.
        val list = (openTile(R.id.rlBanners) as BannersListFragment).binding.rvBanners
        tap(row(list, 1).findViewById(R.id.btnEdit))
        shown<BottomSheetAddBannerFragment>().apply { type(binding.etAffiliateLink, "https://b2.example"); tap(binding.btnSave) }
        assertEquals(listOf("https://a.example", "https://b2.example", "https://c.example"), storedLinks())

        tap(row(list, 0).findViewById(R.id.btnDelete))
        confirmYes()
        assertEquals(listOf("https://b2.example", "https://c.example"), storedLinks())
        // After the delete the list is fetched again, so row 1 is now the former third banner.
        tap(row(list, 1).findViewById(R.id.btnDelete))
        confirmYes()
        assertEquals(listOf("https://b2.example"), storedLinks())
    }

    @Test
    fun listsSendsEditsAndDeletesNotificationsAndClearsOldOnes() {
        // "old" is 90 days old (90 * 86400 s) and n1 is one hour old. After the screen opens, only
        // n1 is left in the collection.
        seed("notifications", "old", mapOf("id" to "old", "title" to "Old", "description" to "x", "createdAt" to Timestamp(now - 90 * 86400, 0)))
        seed("notifications", "n1", mapOf("id" to "n1", "title" to "Toss", "description" to "India won", "createdAt" to Timestamp(now - 3600, 0)))
        val screen = openTile(R.id.rlNotifications) as AdminNotificationsFragment
        assertEquals(listOf("n1"), ids("notifications"))
        assertTrue(rowTexts(screen.binding.rvNotifications).any { it.contains("Toss") && it.contains("India won") })

        tap(screen.binding.fabAddNew)
        val sheet = shown<BottomSheetSendNotification>()
        // With every field empty, the first check reports the missing title.
        tap(sheet.binding.btnSave)
        assertEquals("Add title", toast())
        type(sheet.binding.etTitle, "Live now")
        type(sheet.binding.etMessage, "Final starts")
        tap(sheet.binding.imgSlider)
        answerGallery()
        tap(sheet.binding.btnSave)
        // The new document's id is unknown, so it is found as the single id other than n1.
        val sent = ids("notifications").minus("n1").single()
        val stored = data("notifications", sent)!!
        assertEquals(listOf("Live now", "Final starts"), listOf(stored["title"], stored["description"]))
        assertTrue((stored["image"] as String).startsWith("file:"))
        // The new notification is listed first, which moves n1 down to row 1 for the edit and
        // delete steps below.
        assertTrue(rowTexts(screen.binding.rvNotifications).first().contains("Final starts"))

        tap(row(screen.binding.rvNotifications, 1))
        val edit = shown<BottomSheetSendNotification>()
        assertEquals("Update", edit.binding.btnSave.text.toString())
        type(edit.binding.etMessage, "Pakistan won")
        tap(edit.binding.btnSave)
        assertEquals("Pakistan won", data("notifications", "n1")!!["description"])
        // An edit must keep the original creation time, not reset it to the time of the update.
        assertEquals(Timestamp(now - 3600, 0), data("notifications", "n1")!!["createdAt"])

        // n1 is deleted from row 1, then the sent notification from row 0, leaving an empty list.
        tap(row(screen.binding.rvNotifications, 1).findViewById(R.id.btnDelete))
        confirmYes()
        assertEquals(listOf(sent), ids("notifications"))
        tap(row(screen.binding.rvNotifications, 0).findViewById(R.id.btnDelete))
        confirmYes()
        assertEquals(0, screen.binding.rvNotifications.adapter!!.itemCount)
    }

    @Test
    fun listsAddsEditsAndDeletesTrendingItems() {
        // endTime lies one day ahead, and isPast is false.
        seed("trending", "t1", mapOf("id" to "t1", "title" to "Kohli returns", "description" to "Form guide",
            "fullDescription" to "Long read", "image" to "file:/k.png", "isPast" to false, "endTime" to Timestamp(now + 86400, 0)))
        val list = openTile(R.id.rlTrending) as AdminTrendingListFragment
        // The row text puts the title and description next to each other, separated by a space.
        assertTrue(rowTexts(list.binding.rvTrending).single().contains("Kohli returns Form guide"))

        tap(list.binding.fabAddNew)
        // Adding a trending item opens a full fragment, not a bottom sheet, so it is read with
        // top().
        val form = top() as FragmentAddTrending
        type(form.binding.etTitle, "Rain threat")
        type(form.binding.etSubTitle, "Weather")
        type(form.binding.etFullDesciption, "Showers expected")
        tap(form.binding.btnSave)
        assertEquals("Image not added", toast())
        tap(form.binding.img)
        answerGallery()
        tap(form.binding.tvEndDate)
        pickDateTime(2030, Calendar.JUNE, 1, 10, 0)
        tap(form.binding.btnSave)
        val added = ids("trending").minus("t1").single()
        val stored = data("trending", added)!!
        // A new item is stored with isPast false, alongside the three text fields as typed.
        assertEquals(listOf("Rain threat", "Weather", "Showers expected", false),
            listOf(stored["title"], stored["description"], stored["fullDescription"], stored["isPast"]))
        var userTitles = listOf<String?>()
        FirebaseDBHelper().getTrending(object : FirebaseConfigListener.onTrendingDetails {
            override fun onDataFetch(config: TrendingData) { userTitles = config.trendingList.map { it.title } }
        })
        idle()
        // The user app lists the new item before the seeded one.
        assertEquals(listOf("Rain threat", "Kohli returns"), userTitles)

        // Saving closes the form and returns to the same list fragment instance.
        assertTrue(top() === list)
        assertEquals(2, list.binding.rvTrending.adapter!!.itemCount)
        // The new item sits in row 0, so row 1 is the seeded t1.
        tap(row(list.binding.rvTrending, 1))
        val edit = top() as FragmentAddTrending
        assertEquals("Long read", edit.binding.etFullDesciption.text.toString())
        type(edit.binding.etSubTitle, "Comeback")
        tap(edit.binding.btnSave)
        // Only the subtitle was changed, so fullDescription keeps its stored value.
        assertEquals(listOf("Comeback", "Long read"), data("trending", "t1")!!.let { listOf(it["description"], it["fullDescription"]) })
        assertTrue(rowTexts(list.binding.rvTrending)[1].contains("Kohli returns Comeback"))

        tap(row(list.binding.rvTrending, 1).findViewById(R.id.btnDelete))
        confirmYes()
        assertEquals(listOf(added), ids("trending"))
        assertEquals(1, list.binding.rvTrending.adapter!!.itemCount)
        tap(row(list.binding.rvTrending, 0).findViewById(R.id.btnDelete))
        confirmYes()
        assertEquals(0, list.binding.rvTrending.adapter!!.itemCount)
        // Going back from the list leaves no fragment on top.
        admin.onBackPressed()
        idle()
        assertEquals(null, top())
    }

    @Test
    fun listsTheUpcomingSeriesByPriority() {
        // s1 is seeded first but has priority 2, so World Cup (priority 1) must be listed above
        // it.
        seed("match_schedule", "s1", mapOf("seriesName" to "Asia Cup", "datesScheduled" to "Sep 1-15", "priority" to 2))
        seed("match_schedule", "s2", mapOf("seriesName" to "World Cup", "datesScheduled" to "Oct 5-30", "priority" to 1))
        val screen = openTile(R.id.rlAddSeriesSchedules) as UpcomingSeriesMatchesListFragment
        val rows = rowTexts(screen.binding.rvUpcomingSeries)
        assertEquals(2, rows.size)
        assertTrue(rows[0].contains("World Cup") && rows[0].contains("Oct 5-30") && rows[1].contains("Asia Cup"))
    }

    @Test
    fun goToAppOpensTheUserApp() {
        // This tile opens no fragment; it starts MainActivity instead.
        assertEquals(null, openTile(R.id.rlGoToApp))
        assertEquals(MainActivity::class.java.name, shadowOf(admin).nextStartedActivity.component!!.className)
    }
}
