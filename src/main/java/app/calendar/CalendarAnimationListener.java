/*
 * Acts as an ItemAnimator finish listener that calls Q() on the month calendar adapter it was
 * built with, once the RecyclerView reports that its item animations have ended.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter;

public final class CalendarAnimationListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final MonthCalendarAdapter adapter;

    public CalendarAnimationListener(MonthCalendarAdapter monthCalendarAdapter) {
        this.adapter = monthCalendarAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener
    public final void onAnimationsFinished() {
        // The adapter is fixed at construction, so every callback goes to that same instance.
        this.adapter.Q();
    }
}
