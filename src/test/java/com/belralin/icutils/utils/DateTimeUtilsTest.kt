/*
 * Checks three date and number helpers from this package: ordinal suffixes, clock-style durations,
 * and reformatting of ISO instants. The last test pins the default zone so the same instant always
 * renders the same hour.
 */
package com.belralin.icutils.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class DateTimeUtilsTest {

    @Test
    fun ordinalSuffixTakesThForElevenToThirteen() {
        // Inputs and expected suffixes pair up by position. 11–13 and 111–113 take "th" despite
        // ending in 1–3, while 21 and 22 keep "st" and "nd", so the choice rests on the last two
        // digits.
        assertEquals(
            listOf("st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "th", "th", "th"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 111, 112, 113).map { it.ordinalSuffix }
        )
    }

    @Test
    fun durationsSeparateHoursMinutesAndSecondsWithColons() {
        // 212 s is 3 min 32 s, giving "03:32" with no hour field. 3725 s is 1 h 2 min 5 s, giving
        // "01:02:05". Each field is zero-padded to two digits.
        assertEquals(listOf("03:32", "01:02:05"), listOf(212, 3725).map { formatDuration(it) })
    }

    @Test
    fun kickoffTimesDropZeroMinutesAndUseLowerCaseMarkers() {
        val zone = TimeZone.getDefault()
        // formatDateString renders the "Z" instant in the default zone. UTC is set here, and the
        // finally block puts the old zone back so later tests in the same JVM are not shifted.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // At 15:00, "h.mma" drops the ".00" minutes and lower-cases the marker, giving "3pm".
            // At 19:45 the minutes stay.
            assertEquals("3pm", "2024-05-03T15:00:00Z".formatDateString("h.mma"))
            assertEquals("7.45pm Fri May 3", "2024-05-03T19:45:00Z".formatDateString("h.mma E MMM d"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
