package com.welravel.digitalcontentsdk.video.velmenix.messages;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.ha;

/**
 * Notification used to indicate the play state changed while playing a video.
 */
public class PlayStateChanged extends VelmenixNotification {
    /**
     * Always passes a null exception, so getVelmenixException returns null for this type.
     */
    public PlayStateChanged(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState) {
        super(velmenixPlayParams, playerState, null);
    }


    /**
     * Builds the notification and posts it in one call.
     */
    public static void postMessage(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState) {
        final PlayStateChanged msg = new PlayStateChanged(velmenixPlayParams, playerState);
        msg.post();
    }
}
