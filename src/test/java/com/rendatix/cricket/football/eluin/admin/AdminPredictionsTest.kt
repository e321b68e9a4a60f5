/*
 * Tests the admin flow for tip predictions from entry to what the user app lists. Seeded
 * predictions are split by isPast: false and true appear on the tips screen with Finish or Revert,
 * and null appears only on the Scheduled screen. fillForm enters a full match through the create
 * form, and the tests then check every stored field, the team logo record, and the user-side
 * upcoming list read through FirebaseDBHelper. Other tests cover editing, finishing, reverting,
 * deleting, the storage permission prompt, the validation messages, and how the schedule box sets
 * isPast.
 */
package com.rendatix.cricket.football.eluin.admin

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.rendatix.cricket.football.eluin.R
import com.rendatix.cricket.football.eluin.admin.fragments.AdminTipsPredictionsFragment
import com.rendatix.cricket.football.eluin.admin.fragments.CreateTipsPredictionsFragment
import com.rendatix.cricket.football.eluin.admin.fragments.ScheduledFragment
import com.rendatix.cricket.football.eluin.admin.models.AdminPrediction
import com.rendatix.cricket.football.eluin.admin.validations.Validation
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.PredictionData
import com.rendatix.cricket.football.eluin.models.Stats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.util.Calendar

class AdminPredictionsTest : AdminTestBase() {

    /**
     * isPast may be null, which marks a scheduled match. hoursAhead is turned into seconds, so -48
     * puts the match two days in the past. Each prediction gets one free toss stat and one report.
     */
    private fun seedPrediction(id: String, team1: String, isPast: Boolean?, hoursAhead: Int = 1) = seed(
        "predictions", id, mapOf(
            "id" to id, "seriesName" to "Asia Cup", "stadium" to "Eden", "team1Name" to team1, "team2Name" to "Nepal",
            "team1Logo" to "file:/t1.png", "team2Logo" to "file:/t2.png",
            "matchTime" to "07:30 PM, Sun May 12", "isPast" to isPast, "live" to false,
            "matchTimeMillis" to Timestamp(System.currentTimeMillis() / 1000 + hoursAhead * 3600L, 0),
            "stats" to listOf(mapOf("question" to "Toss", "answer" to team1, "isFree" to true)),
            "reports" to listOf(mapOf("question" to "Pitch", "answer" to "Flat"))
        )
    )

    /**
     * Finds a row by its text, so tests do not depend on the order in which the list sorts
     * predictions.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        row(list, rowTexts(list).indexOfFirst { it.contains(text) })

    /** What the user app lists as upcoming tips (isPast false). */
    private fun userUpcoming(): List<String> {
        var names = listOf<String>()
        FirebaseDBHelper().getUpComingPredictions(object : FirebaseConfigListener.onFreePredictionDetails {
            override fun onDataFetch(config: PredictionData) {
                names = config.predictions.map { it.team1Name + " VS " + it.team2Name }
            }
        })
        idle()
        return names
    }

    /**
     * Fills every field the validation checks. The picked date, 2030-05-12 19:30, is a Sunday and
     * is stored as "07:30 PM, Sun May 12". The returned file is team 1's logo, kept for the byte
     * comparison later.
     */
    private fun fillForm(form: CreateTipsPredictionsFragment): File {
        val info = form.binding.viewMatchInfo
        type(info.etSeries, "Asia Cup")
        type(info.etStadium, "Eden Gardens")
        type(info.etTeam1, "India")
        type(info.etTeam2, "Pakistan")
        tap(info.team1Image)
        val logo = answerGallery()
        tap(info.team2Image)
        answerGallery()
        tap(info.tvSelectTime)
        pickDateTime(2030, Calendar.MAY, 12, 19, 30)
        // The form already holds one empty prediction row; the toss answer is entered there and
        // marked free.
        row(form.binding.rvPredictions, 0).apply {
            type(findViewById(R.id.etQuestion), "Toss winner")
            type(findViewById(R.id.etAnswer), "India")
            tap(findViewById(R.id.checkFree))
        }
        // Tapping the reports header is done before its first row is filled in.
        tap(form.binding.llReportsStats)
        row(form.binding.rvReportsStats, 0).apply {
            type(findViewById(R.id.etQuestion), "Pitch")
            type(findViewById(R.id.etAnswer), "Batting")
        }
        return logo
    }

    @Test
    fun listsTipPredictionsAndScheduledOnes() {
        seedPrediction("p1", "India", false)
        seedPrediction("p2", "Sri Lanka", true, hoursAhead = -48)
        seedPrediction("p3", "Oman", null)

        val tips = openTile(R.id.rlTipPredictions) as AdminTipsPredictionsFragment
        val rows = rowTexts(tips.binding.rvTipsPredictions)
        assertEquals(2, rows.size)
        // Open matches offer Finish, and finished ones offer Revert. p3, whose isPast is null, is
        // not on this screen but on the Scheduled one.
        assertTrue(rows.any { it.contains("India VS Nepal") && it.contains("Finish") })
        assertTrue(rows.any { it.contains("Sri Lanka VS Nepal") && it.contains("Revert") })

        admin.onBackPressed()
        val scheduled = openTile(R.id.rlScheduled) as ScheduledFragment
        assertTrue(rowTexts(scheduled.binding.rvTipsPredictions).single().contains("Oman VS Nepal"))
    }

    @Test
    fun createsAPredictionThatTheUserAppShowsThenEditsIt() {
        val tips = openTile(R.id.rlTipPredictions) as AdminTipsPredictionsFragment
        tap(tips.binding.fabAddNew)
        val form = top() as CreateTipsPredictionsFragment
        val logo = fillForm(form)
        // Ticking the live box is expected to store live as true.
        tap(form.binding.checkBoxLive)
        tap(form.binding.btnSave)

        assertEquals("Prediction Saved Success", toast())
        assertTrue(top() is AdminTipsPredictionsFragment)
        assertTrue(rowTexts(tips.binding.rvTipsPredictions).single().contains("India VS Pakistan"))
        val id = ids("predictions").single()
        val saved = data("predictions", id)!!
        assertEquals(false, saved["isPast"])
        assertEquals(true, saved["live"])
        assertEquals("07:30 PM, Sun May 12", saved["matchTime"])
        val time = Calendar.getInstance().apply { set(2030, Calendar.MAY, 12, 19, 30) }
        // Calendar.set leaves the current seconds and milliseconds in place, so both sides are
        // compared in whole minutes: milliseconds divided by 60000 and seconds divided by 60.
        assertEquals(time.timeInMillis / 60000, (saved["matchTimeMillis"] as Timestamp).seconds / 60)
        val tip = (saved["stats"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Toss winner", "India", true), listOf(tip["question"], tip["answer"], tip["isFree"]))
        assertEquals("Batting", ((saved["reports"] as List<*>).single() as Map<*, *>)["answer"])
        val team1Logo = saved["team1Logo"] as String
        // The stored logo URL must point to a file with the same bytes as the picked image.
        assertTrue(File(Uri.parse(team1Logo).path!!).readBytes().contentEquals(logo.readBytes()))
        // The logo is also recorded under images_logos, keyed by the lowercased team name ("India"
        // becomes "india").
        assertEquals(team1Logo, data("images_logos", "india")!!["url"])
        assertEquals(listOf("India VS Pakistan"), userUpcoming())

        tap(rowWith(tips.binding.rvTipsPredictions, "India VS Pakistan").findViewById(R.id.btnEdit))
        val edit = top() as CreateTipsPredictionsFragment
        assertEquals("Update", edit.binding.btnSave.text.toString())
        assertEquals("Eden Gardens", edit.binding.viewMatchInfo.etStadium.text.toString())
        type(edit.binding.viewMatchInfo.etStadium, "Wankhede")
        tap(edit.binding.btnSave)

        // An edit updates the same document: the id, cAt and stats stay as they were, and only the
        // stadium changes.
        val edited = data("predictions", id)!!
        assertEquals(listOf(id), ids("predictions"))
        assertEquals("Wankhede", edited["stadium"])
        assertEquals(saved["cAt"], edited["cAt"])
        assertEquals(saved["stats"], edited["stats"])
    }

    @Test
    fun leavingTheFormWhileItSavesStillListsThePrediction() {
        val tips = openTile(R.id.rlTipPredictions) as AdminTipsPredictionsFragment
        tap(tips.binding.fabAddNew)
        val form = top() as CreateTipsPredictionsFragment
        fillForm(form)
        // The click is not followed by an idle, so the save is still in progress when back is
        // pressed. The pending fragment transactions and looper tasks are then run, and the
        // prediction must still appear in the list.
        form.binding.btnSave.performClick()
        admin.onBackPressed()
        admin.supportFragmentManager.executePendingTransactions()
        idle()
        assertTrue(top() is AdminTipsPredictionsFragment)
        assertTrue(rowTexts(tips.binding.rvTipsPredictions).single().contains("India VS Pakistan"))
    }

    @Test
    fun aLogoTapWithoutPermissionAsksForItAndTheGrantOpensTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        // With the permission denied, the logo tap must request it rather than open the gallery.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap((openTile(R.id.rlTipPredictions) as AdminTipsPredictionsFragment).binding.fabAddNew)
        tap((top() as CreateTipsPredictionsFragment).binding.viewMatchInfo.team1Image)
        val request = shadowOf(admin).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The grant is passed to the activity by hand. The gallery only opens after this result,
        // and the picked image then fills team1Url.
        admin.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        answerGallery()
        assertTrue((top() as CreateTipsPredictionsFragment).team1Url.startsWith("file:"))
    }

    @Test
    fun finishesRevertsAndDeletesAPrediction() {
        seedPrediction("p1", "India", false)
        seedPrediction("p2", "Oman", false, hoursAhead = 2)
        val list = (openTile(R.id.rlTipPredictions) as AdminTipsPredictionsFragment).binding.rvTipsPredictions

        tap(rowWith(list, "India VS").findViewById(R.id.btnMatchCompleted))
        // Choosing the negative button cancels; the same button is tapped again and confirmed to
        // finish the match.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        tap(rowWith(list, "India VS").findViewById(R.id.btnMatchCompleted))
        confirmYes()
        assertEquals(true, data("predictions", "p1")!!["isPast"])
        assertTrue(rowTexts(list).single { it.contains("India VS") }.contains("Revert"))

        // On a finished row the same button reverts, setting isPast back to false.
        tap(rowWith(list, "India VS").findViewById(R.id.btnMatchCompleted))
        confirmYes()
        assertEquals(false, data("predictions", "p1")!!["isPast"])

        tap(rowWith(list, "Oman VS").findViewById(R.id.btnDelete))
        confirmYes()
        assertEquals(listOf("p1"), ids("predictions"))
        assertFalse(rowTexts(list).any { it.contains("Oman") })
    }

    @Test
    fun validationNamesTheFirstEmptyField() {
        // full() passes validation. Each entry below blanks just one field, so each message can be
        // checked on its own.
        fun full() = AdminPrediction(
            seriesName = "Asia Cup", stadium = "Eden", team1Name = "India", team2Name = "Nepal",
            team1Logo = "file:/a.png", team2Logo = "file:/b.png", matchTime = "07:30 PM, Sun May 12",
            stats = listOf(Stats(question = "Toss", answer = "India")), reports = listOf(Stats(question = "Pitch", answer = "Flat"))
        )
        openTile(R.id.rlTipPredictions)
        assertTrue(Validation.isValidAdminPrediction(full()))
        val blanks = listOf<Pair<(AdminPrediction) -> Unit, String>>(
            { p: AdminPrediction -> p.seriesName = "" } to "Series Name is Empty",
            { p: AdminPrediction -> p.stadium = "" } to "Stadium Name is Empty",
            { p: AdminPrediction -> p.team1Name = "" } to "Team1 Name is Empty",
            { p: AdminPrediction -> p.team2Name = "" } to "Team2 Name is Empty",
            { p: AdminPrediction -> p.team1Logo = "" } to "Team1 Logo/Image is Empty",
            { p: AdminPrediction -> p.team2Logo = "" } to "Team2 Logo/Image is Empty",
            { p: AdminPrediction -> p.matchTime = "select time" } to "Match Time is Empty",
            { p: AdminPrediction -> p.stats = emptyList() } to "Predictions are empty",
            { p: AdminPrediction -> p.reports = emptyList() } to "Reports and Stats are empty",
        )
        for ((blank, message) in blanks) {
            // The expected message doubles as the failure text, so a failing case names the field
            // it was checking.
            assertFalse(message, Validation.isValidAdminPrediction(full().apply(blank)))
            assertEquals(message, toast())
        }
        // The form checks before it saves: an empty form saves nothing.
        tap((top() as AdminTipsPredictionsFragment).binding.fabAddNew)
        // An empty form stops at the first check, the series name, and nothing is written.
        tap((top() as CreateTipsPredictionsFragment).binding.btnSave)
        assertEquals("Series Name is Empty", toast())
        assertEquals(emptyList<String>(), ids("predictions"))
    }

    @Test
    fun scheduledFlagIsNullWhileTheBoxIsTickedAndKeepsTheStoredFlagOtherwise() {
        val scheduled = openTile(R.id.rlScheduled) as ScheduledFragment
        tap(scheduled.binding.fabAddNew)
        val form = top() as CreateTipsPredictionsFragment
        fillForm(form)
        // With the schedule box ticked, isPast is stored as a present key with a null value.
        // containsKey tells this apart from a missing field.
        tap(form.binding.viewMatchInfo.checkSchedule)
        tap(form.binding.btnSave)
        val id = ids("predictions").single()
        assertTrue(data("predictions", id)!!.containsKey("isPast"))
        assertEquals(null, data("predictions", id)!!["isPast"])
        assertTrue(rowTexts(scheduled.binding.rvTipsPredictions).single().contains("India VS Pakistan"))
        assertEquals(emptyList<String>(), userUpcoming())

        // Opened again, the box shows ticked; untick it and the match goes live for users.
        tap(row(scheduled.binding.rvTipsPredictions, 0))
        val edit = top() as CreateTipsPredictionsFragment
        assertTrue(edit.binding.viewMatchInfo.checkSchedule.isChecked)
        tap(edit.binding.viewMatchInfo.checkSchedule)
        tap(edit.binding.btnSave)
        assertEquals(false, data("predictions", id)!!["isPast"])
        assertEquals(listOf("India VS Pakistan"), userUpcoming())

        // A finished match edited without the box stays finished.
        seedPrediction("done", "Oman", true)
        admin.onBackPressed()
        val tips = openTile(R.id.rlTipPredictions) as AdminTipsPredictionsFragment
        tap(rowWith(tips.binding.rvTipsPredictions, "Oman VS").findViewById(R.id.btnEdit))
        assertFalse((top() as CreateTipsPredictionsFragment).binding.viewMatchInfo.checkSchedule.isChecked)
        tap((top() as CreateTipsPredictionsFragment).binding.btnSave)
        assertEquals(true, data("predictions", "done")!!["isPast"])
    }
}
