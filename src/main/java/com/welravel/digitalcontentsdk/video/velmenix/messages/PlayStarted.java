package com.welravel.digitalcontentsdk.video.velmenix.messages;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.ha;

/**
 * Notification used to indicate that content has started playing.
 */
public class PlayStarted extends VelmenixNotification {
    /**
     * Always passes a null exception, so getVelmenixException returns null for this type.
     */
    public PlayStarted(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState) {
        super(velmenixPlayParams, playerState, null);
    }


    /**
     * Builds the notification and posts it in one call.
     */
    public static void postMessage(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState) {
        final PlayStarted msg = new PlayStarted(velmenixPlayParams, playerState);
        msg.post();
    }
}
