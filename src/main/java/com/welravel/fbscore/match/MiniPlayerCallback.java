package com.welravel.fbscore.match;

import com.welravel.fbscore.videos.VideoPlayerView;

/**
 * When the user dismisses the mini player, the match screen stops it.
 */
public class MiniPlayerCallback implements VideoPlayerView.CallbackListener {

    private final MatchActivity activity;

    public MiniPlayerCallback(MatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.stopMiniPlayer();
    }
}
