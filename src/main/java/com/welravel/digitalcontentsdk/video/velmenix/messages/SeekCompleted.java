package com.welravel.digitalcontentsdk.video.velmenix.messages;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.ha;

/**
 * Notification used to indicate that a seek has been completed.
 */
@SuppressWarnings({"JavaDoc", "unused"})
public class SeekCompleted extends VelmenixNotification {
    // Always passes a null exception, so getVelmenixException returns null for this type.
    public SeekCompleted(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState) {
        super(velmenixPlayParams, playerState, null);
    }


    // Builds the notification and posts it in one call.
    public static void postMessage(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState) {
        final SeekCompleted msg = new SeekCompleted(velmenixPlayParams, playerState);
        msg.post();
    }
}
