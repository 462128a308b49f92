/*
 * Carries the calendar sheet's scrollable month range and its initially selected date as a
 * Parcelable argument.
 */
package com.welravel.fbscore.features.calendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.YearMonth

@Parcelize
data class CalendarExtras(
    val startYearMonth: YearMonth,
    val endYearMonth: YearMonth,
    val selectedDate: LocalDate
) : Parcelable
