package com.kizitonwose.calendar.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Each YearCalendarView constructor adds one instance of this listener.
 */
internal class YearCalendarViewScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Scroll deltas are ignored, and only scroll state changes are handled.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {}

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Always fails when scrolling stops.
            throw NullPointerException()
        }
    }
}
