/*
 * Checks that the banner slider built with MainBannnersSliderAdapter moves one page per
 * four-second interval and wraps around after the last page. It also checks that clicking the page
 * currently visible opens that page's link. The slider is hosted in a plain Activity, and time is
 * advanced by idling the main looper.
 */
package com.rendatix.cricket.football.eluin.adapters

import android.app.Activity
import android.os.Looper
import android.view.View
import com.rendatix.cricket.football.eluin.models.Banner
import com.smarteist.autoimageslider.SliderView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home banner slider as FreeTipsFragment sets it up: one page per banner, the next every four
 * seconds, and a tap on the page shown opens that banner's own link.
 */
@RunWith(RobolectricTestRunner::class)
class SliderPagingTest {
    @Test
    fun pagesCycleAtTheIntervalAndATapReachesThePageShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slider = SliderView(activity)
        activity.setContentView(slider)
        val banners = listOf("a", "b", "c").map { Banner(name = it, affLink = "https://example.com/$it") }
        slider.apply {
            setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR)
            setSliderAdapter(MainBannnersSliderAdapter(banners))
            setScrollTimeInSec(4)
            isAutoCycle = true
            startAutoCycle()
        }
        // single throws unless exactly one child is visible, so this also checks that the slider
        // never shows two pages at once.
        fun shown() = (0 until slider.childCount).single { slider.getChildAt(it).visibility == View.VISIBLE }

        // The slider starts on page 0, and each 4-second idle moves it one page: 0, 1, 2, then
        // back to 0 after the third banner.
        val pages = mutableListOf(shown())
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            pages += shown()
        }
        assertEquals(listOf(0, 1, 2, 0), pages)

        // One more interval moves from page 0 to page 1, so the click must open banner "b"'s link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        slider.getChildAt(shown()).performClick()
        assertEquals("https://example.com/b", shadowOf(activity).nextStartedActivity.dataString)
    }
}
