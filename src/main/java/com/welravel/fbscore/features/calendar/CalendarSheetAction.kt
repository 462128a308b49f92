/*
 * Function object that calls the fragment's updateCalendarDates when invoked.
 */
package com.welravel.fbscore.features.calendar

class CalendarSheetAction(
    private val fragment: CalendarBottomSheetFragment
): (() -> Unit) {
    override fun invoke() = fragment.updateCalendarDates()
}
