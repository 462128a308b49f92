package com.welravel.fbscore.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.fbscore.application.UserSession;

import java.util.Collections;

/**
 * Builds the player parameters of the older screens and the intents of the full-screen player.
 */
public final class VelmenixParamsFactory {

    static final String PROVIDER_CODE = "fbscore";
    static final String DOMAIN = "player.example";
    static final int REQUEST_FULL_SCREEN = 1001;

    private VelmenixParamsFactory() {
    }

    /**
     * Parameters for one item: autoHideDelayInMs hides the controls, the ad is requested only when
     * showAd is set; the user's session picks the player locale.
     */
    public static VelmenixPlayParams create(String embedCode, String categoryId, boolean fullScreen,
            int autoHideDelayInMs, UserSession session, boolean showAd) {
        return new VelmenixPlayParams.Builder(PROVIDER_CODE, DOMAIN, embedCode)
                .setAutoHideDelayInMs(autoHideDelayInMs)
                .setAdEnabled(showAd)
                .setFullScreenEnabled(fullScreen)
                .setFullScreenButtonVisible(true)
                .build();
    }

    /** The full-screen player for one video of the given tab. */
    public static Intent createVideoIntent(Context context, String videoId, String tabId,
            boolean closeOnPlaybackFailure) {
        VideoItem item = new VideoItem(videoId, tabId, tabId, null, tabId, null, true);
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("PLAYER_PARAMS_LIST", new PlayerParams(Collections.singletonList(item)));
        intent.putExtra("VIDEO_INDEX", 0);
        intent.putExtra("TAB", tabId);
        intent.putExtra("CLOSE_ON_PLAYBACK_FAILURE", closeOnPlaybackFailure);
        return intent;
    }

    /** Opens the full-screen player; its result says whether the inline player continues. */
    public static void playFullScreen(Activity activity, PlayerParams params, int index, int position,
            String fixtureId) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("PLAYER_PARAMS_LIST", params);
        intent.putExtra("VIDEO_INDEX", index);
        intent.putExtra("CURRENT_POSITION", position);
        intent.putExtra("selected_match_fixture_id", fixtureId);
        activity.startActivityForResult(intent, REQUEST_FULL_SCREEN);
    }

    /** Plays one video of the given originator in the full-screen player, from a screen fragment. */
    public static void playVideo(Fragment fragment, String videoId, String originatorId) {
        fragment.startActivity(createVideoIntent(fragment.requireContext(), videoId, originatorId, true));
    }
}
