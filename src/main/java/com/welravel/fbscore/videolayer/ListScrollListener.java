package com.welravel.fbscore.videolayer;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the video list's player with the list: each scroll shifts the player by the same amount.
 */
class ListScrollListener extends RecyclerView.OnScrollListener {

    private final VideoLayerActivity activity;

    ListScrollListener(VideoLayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        activity.scrollOffset -= dy;
        activity.syncPlayerOffset(activity.scrollOffset);
    }
}
