/*
 * Watches scroll state on the year calendar and, once scrolling settles, has its adapter report
 * the year that is shown.
 */
package com.kizitonwose.calendar.view

import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.view.internal.yearcalendar.YearCalendarAdapter

internal class YearCalendarViewScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {}

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        // Acting only on IDLE skips the many intermediate callbacks during drags and flings.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // When scrolling stops, the adapter tells yearScrollListener which year is shown.
            (view.adapter as YearCalendarAdapter).notifyYearScrollListenerIfNeeded()
        }
    }
}
