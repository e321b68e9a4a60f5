package com.rendatix.cricket.football.eluin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part, run by the README's start command (not by the plain test run): starts the
 * launcher activity that the manifest names (with -Dadmin=true the admin panel's entry) on the
 * Firestore stand-in's data file, follows the activities it starts, then prints the texts of the
 * visible views and saves a PNG of the screen under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val data = File("target/firestore.json")
        if (!data.exists()) File("stubs/firestore-data.json").copyTo(data)
        System.setProperty("firestore.data", data.absolutePath)

        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
        val admin = System.getProperty("admin") == "true"
        val entry = context.packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.name }
            .first { it.endsWith(".admin.AdminActivity") == admin }

        var activity = launch(Intent(launcher).setClassName(context, entry))
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            if (next.component?.packageName != context.packageName) break
            activity = launch(next)
        }

        println("=== ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-${if (admin) "admin" else "app"}.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screen saved to $png")
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
