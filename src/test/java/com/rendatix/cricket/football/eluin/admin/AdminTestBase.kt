package com.rendatix.cricket.football.eluin.admin

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.rendatix.cricket.football.eluin.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Shared set-up of the admin panel's tests: an empty Firestore stand-in per test, the dashboard of
 * AdminActivity, and the taps, pickers and screen reading that an admin's session needs.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AdminTestBase {
    protected lateinit var admin: AdminActivity
    protected val db: FirebaseFirestore get() = FirebaseFirestore.getInstance()

    @Before
    fun emptyDatabase() {
        System.setProperty("firestore.data", File.createTempFile("firestore", ".json").apply { delete() }.path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    protected fun seed(collection: String, id: String, data: Map<String, Any?>) {
        db.collection(collection).document(id).set(data)
        idle()
    }

    protected fun <T> await(task: Task<T>): T {
        idle()
        return task.result
    }

    protected fun data(collection: String, id: String): Map<String, Any?>? =
        await(db.collection(collection).document(id).get()).data

    protected fun ids(collection: String): List<String> =
        await(db.collection(collection).get()).documents.map { it.id }

    /** Starts the dashboard on the first call, taps one of its tiles and returns what it opened. */
    protected fun openTile(tileId: Int): Fragment? {
        if (!::admin.isInitialized) admin = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        tap(admin.findViewById(tileId)!!)
        return top()
    }

    protected fun top(): Fragment? = admin.supportFragmentManager.findFragmentById(R.id.fragment_container)

    protected inline fun <reified T : Fragment> shown(): T =
        admin.supportFragmentManager.fragments.filterIsInstance<T>().last()

    protected fun tap(view: View) {
        view.performClick()
        idle()
    }

    protected fun type(view: View, text: String) = (view as EditText).setText(text)

    /** Runs the main looper and lays the screen out, so lists bind their rows. */
    protected fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        if (::admin.isInitialized) admin.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts that the view shows (text views, buttons and fields), in screen order. */
    protected fun texts(view: View = top()!!.requireView()): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun row(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView

    protected fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).map { texts(row(list, it)).joinToString(" ") }

    /** Answers the gallery's pick intent with a new image file, or the one given, as the gallery app does. */
    protected fun answerGallery(
        file: File = File.createTempFile("picked", ".png").apply { writeBytes(byteArrayOf(7, 1, 2)) }
    ): File {
        val request = shadowOf(admin).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(admin).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        return file
    }

    /** Sets the date picker that the last tap opened, then the time picker that follows it. */
    protected fun pickDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    protected fun confirmYes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
