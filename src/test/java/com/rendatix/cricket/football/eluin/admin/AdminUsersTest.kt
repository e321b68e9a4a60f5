/*
 * Drives the admin panel's user, transaction and subscription screens through AdminTestBase. Each
 * test seeds Firestore documents, opens a dashboard tile, types and taps on the fragment's binding
 * views, then checks the rows shown and the documents stored. Seeded times are offsets from one
 * clock reading, so the sort orders hold whenever the tests run. The subscription tests also write
 * the user's paid state into SharedPref and start MainActivity, to see whether the stored
 * subscription makes that user premium. A tile must be opened before its binding is read, and each
 * tap runs the looper so that writes land before data is read.
 */
package com.rendatix.cricket.football.eluin.admin

import android.widget.TextView
import com.google.firebase.Timestamp
import com.rendatix.cricket.football.eluin.Common
import com.rendatix.cricket.football.eluin.MainActivity
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.SharedPref
import com.rendatix.cricket.football.eluin.admin.fragments.AdminAddSubscriptionFragment
import com.rendatix.cricket.football.eluin.admin.fragments.AdminSubscriptionFragment
import com.rendatix.cricket.football.eluin.admin.fragments.TransactionDetailsFragment
import com.rendatix.cricket.football.eluin.admin.fragments.UsersFragment
import com.rendatix.cricket.football.eluin.models.BasicUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar

class AdminUsersTest : AdminTestBase() {
    /**
     * Seconds since the epoch, read once per test instance so that every ago value shares one
     * reference point.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * Turns hours before now into a Timestamp. A negative count gives a future time: ago(-100) is
     * 100 hours ahead, which the seeded subscription below uses as an end date still to come.
     */
    private fun ago(hours: Int) = Timestamp(now - hours * 3600L, 0)

    /**
     * The document id also fills uId. amount is "199" only when a tid is given; otherwise tid and
     * amount are both stored as null.
     */
    private fun seedUser(id: String, name: String?, country: String, created: Int, updated: Int, tid: String? = null) =
        seed("users", id, mapOf("uId" to id, "name" to name, "country" to country, "createdAt" to ago(created),
            "updatedAt" to ago(updated), "tid" to tid, "amount" to tid?.let { "199" }))

    @Test
    fun listsUsersWithSortAndFilterButtonsAndShowsAUsersRecord() {
        // u1 has the oldest creation time (72 h) and the newest update (1 h). u2 has a null name
        // and is newest by creation but oldest by update.
        seedUser("u1", "Ravi", "IN", created = 72, updated = 1)
        seedUser("u2", null, "AU", created = 24, updated = 24)
        seedUser("u3", "Sam", "GB", created = 48, updated = 2)
        val screen = openTile(R.id.rlUsers) as UsersFragment
        val list = screen.binding.rvUsers
        assertEquals("Total: 3", screen.binding.tvCount.text.toString())
        // The first order is newest creation first: u2 (24 h), u3 (48 h), u1 (72 h). Their codes
        // AU, GB and IN are expected to show as full country names.
        assertEquals(listOf("Country: Australia", "Country: United Kingdom", "Country: India"),
            (0..2).map { row(list, it).findViewById<TextView>(R.id.tvCountry).text.toString() })
        // u2's null name hides the name view instead of showing empty text.
        assertFalse(row(list, 0).findViewById<TextView>(R.id.tvName).isShown)

        tap(screen.binding.btnUpdatedAt)
        // Sorted by update time, newest first: u1 (1 h), u3 (2 h), u2 (24 h). u2's hidden name
        // view still reads as an empty string.
        assertEquals(listOf("Ravi", "Sam", ""), (0..2).map { row(list, it).findViewById<TextView>(R.id.tvName).text.toString() })
        tap(screen.binding.btnLastSeenCount)
        // The count drops to 2, leaving out u2, last updated 24 hours ago, while u1 and u3 were
        // updated one and two hours ago.
        assertEquals("2", screen.binding.tvCount.text.toString())
        tap(screen.binding.btnNames)
        assertEquals(listOf("Sam", "Ravi"), (0..1).map { row(list, it).findViewById<TextView>(R.id.tvName).text.toString() })
        // The item count confirms that the list itself shrank to the two rows, and not just the
        // count text.
        assertEquals(2, list.adapter!!.itemCount)

        // The second row is Ravi (u1). Its dialog shows the user's record as JSON, and parsing it
        // back with Common.gson checks that the record belongs to that user.
        tap(row(list, 1))
        val record = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.tvMessage)!!.text.toString()
        assertEquals("u1", Common.gson.fromJson(record, BasicUserInfo::class.java).uId)
    }

    @Test
    fun findsTransactionsByIdAndListsAllOfThem() {
        seedUser("u1", "Ravi", "IN", created = 72, updated = 1, tid = "UTR123")
        seedUser("u2", "Anu", "IN", created = 24, updated = 24)
        seedUser("u3", "Sam", "IN", created = 48, updated = 2, tid = "UTR9")
        val screen = openTile(R.id.rlTransactionDetails) as TransactionDetailsFragment
        // The spaces around the term mean the row is found only if the search trims its input.
        type(screen.binding.etSearch, " UTR123 ")
        tap(screen.binding.imgSearch)
        // single() fails unless exactly one row matches the search.
        val found = rowTexts(screen.binding.rvUsers).single()
        assertTrue(found.contains("u1") && found.contains("UTR123") && found.contains("199"))

        tap(screen.binding.btnAllTxns)
        // Only u1 and u3 were seeded with a tid, so u2 must be absent from the full list.
        val all = rowTexts(screen.binding.rvUsers)
        assertEquals(2, all.size)
        assertTrue(all.any { it.contains("UTR123") } && all.any { it.contains("UTR9") })
    }

    /** A user who sent the UPI payment form: their record and the app's paid mark. */
    private fun userWhoSentThePaymentForm(id: String) {
        seedUser(id, "Ravi", "IN", created = 72, updated = 1, tid = "UTR123")
        // The device side of the same user: SharedPref gets the user as JSON plus the paid flag.
        val app = RuntimeEnvironment.getApplication()
        SharedPref.setUserInfo(app, Common.gson.toJson(BasicUserInfo(uId = id, tid = "UTR123", amount = "199")))
        SharedPref.setUserPaid(app)
    }

    /**
     * Starts the user app on the same Robolectric application, so it sees the SharedPref entries
     * and Firestore data written above, and returns that app's own premium check.
     */
    private fun premiumInUserApp(): Boolean {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main.checkPremiumStatus()
    }

    /**
     * Both dates go through the date picker and then the time picker at 09:00 on 1 January. The
     * start is 2025 and the end is endYear, so 2040 gives a running plan and 2024 gives one that
     * ended before its start.
     */
    private fun addSubscription(userId: String, endYear: Int) {
        tap((top() as AdminSubscriptionFragment).binding.fabAddNew)
        val form = top() as AdminAddSubscriptionFragment
        type(form.binding.etUserId, userId)
        type(form.binding.etAmount, "199")
        type(form.binding.etPlanType, "monthly")
        // Tapping the date field opens the picker that pickDateTime answers; typed text is not
        // used for dates.
        tap(form.binding.etStartDate)
        pickDateTime(2025, Calendar.JANUARY, 1, 9, 0)
        tap(form.binding.etEndDate)
        pickDateTime(endYear, Calendar.JANUARY, 1, 9, 0)
        tap(form.binding.btnSave)
    }

    @Test
    fun listsAddsEditsAndDeletesAUsersSubscriptionWhichMakesTheUserPremium() {
        userWhoSentThePaymentForm("u9")
        seed("subscriptions", "u1", mapOf("id" to "u1", "amount" to "99", "type" to "weekly", "startDate" to ago(48), "endDate" to ago(-100)))
        val screen = openTile(R.id.rlSubscriptions) as AdminSubscriptionFragment
        // single() proves that the future-ending weekly subscription is the only row before
        // anything is added.
        assertTrue(rowTexts(screen.binding.rvActiveSubs).single().contains("Type: weekly"))

        addSubscription("u9", 2040)
        val rows = rowTexts(screen.binding.rvActiveSubs)
        // The new monthly row for u9 follows u1's weekly row, with the amount typed in the form.
        assertTrue(rows[0].contains("Type: weekly") && rows[1].contains("Type: monthly") && rows[1].contains("Amount: 199"))
        assertEquals("monthly", data("subscriptions", "u9")!!["type"])
        assertTrue(premiumInUserApp())

        tap(row(screen.binding.rvActiveSubs, 1))
        val edit = top() as AdminAddSubscriptionFragment
        // Tapping a row opens the same form in edit mode: the button reads Update and the user id
        // is filled from the stored document.
        assertEquals(listOf("Update", "u9"), listOf(edit.binding.btnSave.text.toString(), edit.binding.etUserId.text.toString()))
        type(edit.binding.etAmount, "299")
        tap(edit.binding.btnSave)
        assertEquals("299", data("subscriptions", "u9")!!["amount"])

        tap(row(screen.binding.rvActiveSubs, 1))
        tap((top() as AdminAddSubscriptionFragment).binding.btnDelete)
        confirmYes()
        // After the confirmation only u1's document is left, and the screen returns to the list.
        assertEquals(listOf("u1"), ids("subscriptions"))
        assertTrue(top() is AdminSubscriptionFragment)
        // With u9 gone, u1's row has moved to position 0.
        tap(row(screen.binding.rvActiveSubs, 0))
        tap((top() as AdminAddSubscriptionFragment).binding.btnDelete)
        confirmYes()
        assertEquals(0, screen.binding.rvActiveSubs.adapter!!.itemCount)
    }

    @Test
    fun subscriptionDatesComeFromThePickersAndEndThePremium() {
        userWhoSentThePaymentForm("u9")
        openTile(R.id.rlSubscriptions)
        addSubscription("u9", 2024)
        val stored = data("subscriptions", "u9")!!
        // The time for 09:00 on 1 January in the default time zone, in whole minutes. Comparing
        // minutes ignores the seconds and milliseconds that Calendar.getInstance keeps from the
        // current time.
        fun minute(year: Int) = Calendar.getInstance().apply { set(year, Calendar.JANUARY, 1, 9, 0) }.timeInMillis / 60000
        assertEquals(minute(2025), (stored["startDate"] as Timestamp).seconds / 60)
        assertEquals(minute(2024), (stored["endDate"] as Timestamp).seconds / 60)
        // The stored end is in 2024, before now, so the user app must not report premium.
        assertFalse(premiumInUserApp())

        // An edit that picks no date keeps both stored dates.
        tap(row((top() as AdminSubscriptionFragment).binding.rvActiveSubs, 0))
        // Save is tapped with neither picker opened.
        tap((top() as AdminAddSubscriptionFragment).binding.btnSave)
        assertEquals(stored["startDate"], data("subscriptions", "u9")!!["startDate"])
        assertEquals(stored["endDate"], data("subscriptions", "u9")!!["endDate"])
    }
}
