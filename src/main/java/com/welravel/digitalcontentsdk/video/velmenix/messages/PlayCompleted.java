package com.welravel.digitalcontentsdk.video.velmenix.messages;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.ha;

/**
 * Notification used to indicate that content has finished playing.
 */
public class PlayCompleted extends VelmenixNotification {
    /**
     * Always passes a null exception, so getVelmenixException returns null for this type.
     */
    public PlayCompleted(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState) {
        super(velmenixPlayParams, playerState, null);
    }


    /**
     * Builds the notification and posts it in one call.
     */
    public static void postMessage(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState) {
        final PlayCompleted msg = new PlayCompleted(velmenixPlayParams, playerState);
        msg.post();
    }
}
