/*
 * Handles a tap on a calendar day cell: if the day differs from the stored selection, it stores
 * the new date, toggles the cell's selected state, notifies onDateSelected and schedules a date
 * refresh.
 */
package com.welravel.fbscore.features.calendar

import android.os.Handler
import android.view.View
import com.kizitonwose.calendar.view.CalendarView

class DayClickListener(
    private val container: CalendarBottomSheetFragment.CalendarHelper.DayViewContainer
): View.OnClickListener {
    override fun onClick(view: View?) {
        // Tapping the day that is already selected does nothing.
        if (!container.calendarHelper.fragment.viewModel.selectedDate.equals(container.day!!.s)) {
            val oldDate = container.calendarHelper.fragment.viewModel.selectedDate
            container.calendarHelper.fragment.viewModel.selectedDate = container.day!!.s
            container.dayText.isSelected = !container.dayText.isSelected
            // Redraw the previously selected day
            CalendarView.v0(container.calendarHelper.fragment.binding2.b, oldDate)
            container.calendarHelper.fragment.onDateSelected?.invoke(container.calendarHelper.fragment.viewModel.selectedDate)

            // The refresh runs 100 ms later on this thread's looper.
            Handler().postDelayed(
                CalendarSheetAction(container.calendarHelper.fragment),
                100,
            )
        }
    }
}
