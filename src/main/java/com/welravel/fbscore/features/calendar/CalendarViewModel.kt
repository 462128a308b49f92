/*
 * Holds the selected date and month; both are lateinit, so reading either before assignment
 * throws.
 */
package com.welravel.fbscore.features.calendar

import com.belralin.icutils.utils.DisposingViewModel
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject

class CalendarViewModel @Inject constructor() : DisposingViewModel() {
    lateinit var selectedDate: LocalDate
    lateinit var selectedMonth: YearMonth
}
