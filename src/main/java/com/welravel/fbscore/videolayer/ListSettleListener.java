package com.welravel.fbscore.videolayer;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When a touch on the video list ends, the player settles back over the list at the list's
 * current scroll offset. Touches are watched, never consumed, so the list still scrolls and rows
 * still take taps.
 */
class ListSettleListener extends RecyclerView.SimpleOnItemTouchListener {

    private final VideoLayerActivity activity;

    ListSettleListener(VideoLayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activity.syncPlayerOffset(activity.scrollOffset);
        }
        return false;
    }
}
