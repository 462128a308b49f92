/*
 * Wraps a playback error as a VelmenixNotification that carries the play params, the player state
 * and the exception, which may still be null.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Nullable;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.ha;

/**
 * Notification used to indicate that playback of an item has thrown an error.
 */
public class ErrorNotification extends VelmenixNotification {

    public ErrorNotification(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState, @Nullable VelmenixException exception) {
        super(velmenixPlayParams, playerState, exception);
    }


    /**
     * Builds and posts the message in one call, so the caller keeps no reference; a null exception
     * is stored without any check, so receivers must handle it.
     */
    public static void postMessage(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState, @Nullable VelmenixException ex) {
        final ErrorNotification msg = new ErrorNotification(velmenixPlayParams, playerState, ex);
        msg.post();
    }
}
