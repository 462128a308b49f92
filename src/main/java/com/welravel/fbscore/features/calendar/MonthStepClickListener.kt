package com.welravel.fbscore.features.calendar

import android.view.View
import com.kizitonwose.calendar.view.CalendarView

class MonthStepClickListener(
    private val calendarView: CalendarView,
    private val direction: Int,
): View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 steps back one month, any other value steps forward
        when (direction) {
            // If findFirstVisibleMonth() returns null, the click does nothing; month steps roll
            // over year boundaries.
            0 -> calendarView.findFirstVisibleMonth()?.yearMonth?.minusMonths(1)?.let { calendarView.scrollToMonth(it) }
            else -> calendarView.findFirstVisibleMonth()?.yearMonth?.plusMonths(1)?.let { calendarView.scrollToMonth(it) }
        }
    }
}
