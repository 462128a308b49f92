/*
 * Checks editorial helpers with the Robolectric app context: crop URLs filled from a size (null
 * gives ""), a spoken description of a title and duration, and relative date strings stepping from
 * "Just now" to a date.
 */
package com.welravel.fbscore.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.entities.EditorialCropSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class EditorialUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun cropUrlFillsTheSizeAndNullGivesEmpty() {
        // The 16:9 size fills the {width}x{height} placeholders as 640x360, after the base.
        assertEquals("https://img.example/a/640x360.jpg",
            buildCropUrl("a/{width}x{height}.jpg", EditorialCropSize.ASPECT_RATIO_16_9, "https://img.example/"))
        assertEquals("", buildCropUrl(null, EditorialCropSize.ASPECT_RATIO_16_9, "https://img.example/"))
    }

    @Test
    fun accessibleDescriptionSpellsOutPlAndLeavesOutZeroParts() {
        // 3605 s is 1 h 0 min 5 s, and the zero minutes are left out.
        assertEquals("P L Highlights. 1 hour 5 seconds. , video",
            buildAccessibleDescription(context, "PL Highlights", null, 3605, showVideoLabel = true))
    }

    @Test
    fun relativeDatesStepFromNowToMinutesHoursYesterdayDaysAndDate() {
        val now = LocalDateTime.now()
        fun rel(t: LocalDateTime) = t.getRelativeDateString(context)
        assertEquals("Just now", rel(now.minusMinutes(3)))
        // A time two hours ahead also reads "Just now".
        assertEquals("Just now", rel(now.plusHours(2)))
        assertEquals("30m ago", rel(now.minusMinutes(30)))
        assertEquals("3h ago", rel(now.minusHours(3)))
        assertEquals("Yesterday", rel(now.minusHours(30)))
        // The extra hour keeps it clearly past three days.
        assertEquals("3d ago", rel(now.minusDays(3).minusHours(1)))
        assertTrue(rel(now.minusDays(10))!!.startsWith("On "))
    }
}
