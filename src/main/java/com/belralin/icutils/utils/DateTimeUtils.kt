package com.belralin.icutils.utils

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

private const val liveTimeFormatString = "%02d:"

fun formatDuration(durationSeconds: Int): String {
    val durationInLong = durationSeconds.toLong()
    val hours: Long = TimeUnit.SECONDS.toHours(durationInLong)
    // Whole hours are taken out of the total minutes, e.g. 3725 s is 62 min minus 60, giving 2.
    val minutes: Long = TimeUnit.SECONDS.toMinutes(durationInLong) -
        TimeUnit.HOURS.toMinutes(hours)
    val seconds: Long = durationInLong % 60

    // The hours part, with its colon, appears only when the duration reaches an hour.
    val hoursString = if (hours > 0) String.format(liveTimeFormatString, hours) else ""
    val minutesString = String.format(liveTimeFormatString, minutes)
    val secondsString = String.format("%02d", seconds)

    return "$hoursString$minutesString$secondsString"
}

/**
 * Util to convert to epoch time from ISO-8601 string date
 * @param isoDateTimeString ISO 8601 string date
 * @return epoch time in milliseconds
 */
fun parseToEpochMillis(isoDateTimeString: String): Long =
    ZonedDateTime.parse(isoDateTimeString, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant()
        .toEpochMilli()

/**
 * Util to format ISO-8601 string date from to desired formatting as per the [pattern]
 * @param date ISO 8601 string date
 * @param pattern to format the date as
 * @return formatted date
 */
fun formatDateString(date: String, pattern: String): String =
    formatDateTime(parseLocalDateTime(date), pattern)

/**
 * Util to format LocalDateTime to desired formatting as per the [pattern]
 * @param date LocalDateTime to be formatted
 * @param pattern to format the date string as
 * @return formatted date string
 */
fun formatDateTime(date: LocalDateTime, pattern: String): String =
    DateTimeFormatter.ofPattern(pattern)
        .format(date)
        .replace(".00", "")
        .replace("AM", "am")
        .replace("PM", "pm")

/**
 * Util to parse a date string in ISO-8601 format to a LocalDateTime using systemDefault zoneOffset
 * @param date ISO 8601 string
 * @return equivalent LocalDateTime
 */
fun parseLocalDateTime(date: String) = LocalDateTime.ofInstant(
    ZonedDateTime.parse(date, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant(),
    ZoneId.systemDefault()
)

/**
 * Util function to get the ordinal suffix of a number (e.g. 1 -> st)
 * @param number to get the ordinal suffix
 * @return String suffix such as "st", "nd", "rd" or "th"
 */
fun getOrdinalSuffix(number: Int): String =
    when {
        // The suffix is picked from the last digit, with 11, 12 and 13 taking "th".
        number.toString().last() == '1' && !number.toString().endsWith("11") -> "st"
        number.toString().last() == '2' && !number.toString().endsWith("12") -> "nd"
        number.toString().last() == '3' && !number.toString().endsWith("13") -> "rd"
        else -> "th"
    }
