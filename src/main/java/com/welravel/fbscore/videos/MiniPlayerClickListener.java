package com.welravel.fbscore.videos;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The mini-player button of the full-screen player: returns to the inline player, which goes on
 * with the same playlist item at the position reached.
 */
public class MiniPlayerClickListener implements View.OnClickListener {

    private final VideoPlayerActivity activity;
    private final int videoIndex;

    public MiniPlayerClickListener(VideoPlayerActivity activity, int videoIndex) {
        this.activity = activity;
        this.videoIndex = videoIndex;
    }

    @Override
    public void onClick(View v) {
        Intent result = new Intent();
        result.putExtra("CONTINUE_INLINE_PLAYBACK", true);
        result.putExtra("CURRENT_POSITION", activity.playerView.getCurrentPosition());
        result.putExtra("VIDEO_INDEX", videoIndex);
        result.putExtra("PLAYER_PARAMS_LIST", activity.playerParams);
        activity.setResult(Activity.RESULT_OK, result);
        activity.closePlayer();
    }
}
