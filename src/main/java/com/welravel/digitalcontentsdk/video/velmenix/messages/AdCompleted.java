/*
 * Wraps the end of an advert as a VelmenixNotification that carries the play params, the player
 * state and an optional exception, with no fields of its own.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Nullable;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.ha;

/**
 * Notification used to indicate that an advert has finished playing.
 */
public class AdCompleted extends VelmenixNotification {
    public AdCompleted(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState, @Nullable VelmenixException exception) {
        super(velmenixPlayParams, playerState, exception);
    }


    /**
     * Builds the message and posts it in one step, so callers never hold a reference to it; the
     * exception argument may be null.
     */
    public static void postMessage(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState, @Nullable VelmenixException ex) {
        final AdCompleted msg = new AdCompleted(velmenixPlayParams, playerState, ex);
        msg.post();
    }
}
