/*
 * Builds display strings for editorial items: crop-sized image URLs, a spoken description for
 * screen readers, and relative time labels. buildAccessibleDescription takes its leading time
 * phrase from getRelativeTimeLabel. getRelativeDateString uses the same thresholds with plain
 * strings instead of plurals. Both time functions measure against LocalDateTime.now(), so their
 * output changes with the clock.
 */
package com.welravel.fbscore.utils

import android.content.Context
import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.entities.EditorialCropSize
import com.welravel.fbscore.video.VideoOriginator
import com.belralin.icutils.utils.formatDateTime
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

/**
 * A null url yields an empty string with no prefix. Otherwise the prefix is prepended and the
 * literal "{width}x{height}" is swapped for the crop text, e.g. crop "640x360" turns
 * "a/{width}x{height}.jpg" into prefix + "a/640x360.jpg".
 */
fun buildCropUrl(url: String?, editorialCropSize: EditorialCropSize, urlPrefix: String): String {
    return if (url == null) "" else "$urlPrefix${url.replace("{width}x{height}", editorialCropSize.crop)}"
}

/**
 * Only the second media entry is checked. A missing list, entry, originator or handle passes an
 * empty handle, and the result is true only when fromHandle returns non-null.
 */
fun Editorial.isVideoOriginated(): Boolean {
    return VideoOriginator.fromHandle(this.media?.getOrNull(1)?.originator?.handle ?: "") != null
}

fun buildAccessibleDescription(
    context: Context,
    title: String,
    dateTime: LocalDateTime?,
    durationSeconds: Long?,
    showVideoLabel: Boolean = false
): String {
    var accessibleDescription = ""
    if (dateTime != null) {
        accessibleDescription += "${dateTime.getRelativeTimeLabel(context)}. "
    }
    // The token is spaced only where it starts or ends a word, e.g. "PL Cup" becomes "P L Cup".
    accessibleDescription += "${
        title.replace("PL ", "P L ")
            .replace(" PL", " P L")
    }. "

    durationSeconds?.let {
        // Splits the total into parts, e.g. 3725 s gives hours 1, minutes 62 - 60 = 2 and seconds
        // 3725 - 120 - 3600 = 5; any part that is zero gets no label.
        val hours = TimeUnit.SECONDS.toHours(it)
        val minutes = TimeUnit.SECONDS.toMinutes(it) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = it -
                TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours)
        val hourLabel = if (hours > 0L) {
            context.resources.getQuantityString(R.plurals.time_hours, hours.toInt(), hours)
        } else ""
        val minuteLabel = if (minutes > 0L) {
            context.resources.getQuantityString(R.plurals.time_minutes, minutes.toInt(), minutes)
        } else ""
        val secondLabel = if (seconds > 0L) {
            context.resources.getQuantityString(R.plurals.time_seconds, seconds.toInt(), seconds)
        } else ""
        accessibleDescription += "${(hourLabel + minuteLabel + secondLabel).trim()}. "
    }
    if (showVideoLabel) {
        accessibleDescription += context.getString(R.string.editorial_icon_video_description)
    }
    return accessibleDescription.trim()
}

/**
 * Past times give positive durations, truncated to whole units. A future time makes every count
 * negative and falls through to the "now" label, and null returns null.
 */
fun LocalDateTime?.getRelativeDateString(context: Context): String? {
    if (this == null) return null
    val now = LocalDateTime.now()
    val diff = Duration.between(this, now)

    val daysFromNow = diff.toDays()
    val hoursFromNow = diff.toHours()
    val minutesFromNow = diff.toMinutes()

    val day = this.toLocalDate()
    val today = now.toLocalDate()


    val sameDay = day == today
    // Checked in order: more than 6 whole days shows the date as "dd MMM", 2 to 6 days shows a day
    // count, then the yesterday label, then hours, then minutes from 5 upward, otherwise now.
    val showAbsoluteDate = daysFromNow > 6
    val showSpecificDate = daysFromNow > 1
    // Yesterday also applies under one day when at least 12 hours have passed and the date has
    // changed, e.g. 23:00 to 11:30 the next day is 12.5 h, while at 10:00 it is 11 h and shows
    // hours.
    val showDayLabel = daysFromNow > 0 || (hoursFromNow >= 12 && !sameDay)

    return when {
        showAbsoluteDate -> context.getString(
            R.string.on_date,
            this.formatDateTime(
                "dd MMM"
            )
        )

        showSpecificDate -> context.getString(
            R.string.relative_day_s_ago, daysFromNow
        )

        showDayLabel -> context.getString(R.string.relative_hour_label_yesterday)
        hoursFromNow > 0 -> context.getString(
            R.string.relative_time_label_hour, hoursFromNow
        )

        minutesFromNow >= 5 -> context.getString(
            R.string.relative_time_label_minute, minutesFromNow
        )

        else -> context.getString(R.string.relative_time_label_now)
    }

}

/**
 * Uses the same thresholds as getRelativeDateString, but the counts go through plural resources,
 * which take Int quantities, hence the toInt conversions.
 */
fun LocalDateTime?.getRelativeTimeLabel(context: Context): String? {
    if (this == null) return null
    val now = LocalDateTime.now()
    val diff = Duration.between(this, now)

    val daysFromNow = diff.toDays().toInt()
    val hoursFromNow = diff.toHours().toInt()
    val minutesFromNow = diff.toMinutes().toInt()

    val day = this.toLocalDate()
    val today = now.toLocalDate()


    val sameDay = day == today
    val showAbsoluteDate = diff.toDays() > 6
    val showSpecificDate = diff.toDays() > 1
    val showDayLabel = daysFromNow > 0 || (hoursFromNow >= 12 && !sameDay)

    return when {
        showAbsoluteDate -> context.getString(
            R.string.on_date,
            this.formatDateTime(
                "dd MMM"
            )
        )

        showSpecificDate -> context.resources.getQuantityString(
            R.plurals.relative_days_ago, daysFromNow, daysFromNow
        )

        showDayLabel -> context.getString(R.string.relative_hour_label_yesterday)
        hoursFromNow > 0 -> context.resources.getQuantityString(
            R.plurals.relative_hours_ago, hoursFromNow, hoursFromNow
        )

        minutesFromNow >= 5 -> context.resources.getQuantityString(
            R.plurals.relative_minutes_ago, minutesFromNow, minutesFromNow
        )

        else -> context.getString(R.string.relative_time_label_now)
    }
}
