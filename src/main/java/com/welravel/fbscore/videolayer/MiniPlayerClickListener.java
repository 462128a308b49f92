package com.welravel.fbscore.videolayer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welravel.fbscore.videos.PlayerParams;

/**
 * The video list's mini-player button: hands the playing video, its position and the list back
 * to the screen that opened the list, which carries on playing it inline.
 */
class MiniPlayerClickListener implements View.OnClickListener {

    private final VideoLayerActivity activity;

    MiniPlayerClickListener(VideoLayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent result = new Intent();
        result.putExtra("CONTINUE_INLINE_PLAYBACK", true);
        result.putExtra("CURRENT_POSITION", activity.playerView.getCurrentPosition());
        result.putExtra("VIDEO_INDEX", activity.selectedIndex);
        result.putExtra("PLAYER_PARAMS_LIST", new PlayerParams(activity.videos));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
