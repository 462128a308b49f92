/*
 * Holds the three values that every player-event message shares: the play params, the player state
 * and an optional exception. The constructor sets them once and getters read them back, while
 * subclasses only choose what to pass before they post themselves through MessageBase.
 */
package com.welravel.digitalcontentsdk.video.velmenix.messages;

import androidx.annotation.Nullable;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.ha;

/**
 * Base class for the notifications posted about player events.
 */
@SuppressWarnings("WeakerAccess")
public abstract class VelmenixNotification extends MessageBase {

    private final VelmenixPlayParams velmenixPlayParams;
    private final ha.g_2 playerState;
    private final VelmenixException velmenixException;

    /**
     * Only subclasses can call this; no argument is checked, so null params or a null state are
     * stored exactly as given.
     */
    protected VelmenixNotification(final VelmenixPlayParams velmenixPlayParams, ha.g_2 playerState, @Nullable VelmenixException velmenixException)
    {
        this.velmenixPlayParams = velmenixPlayParams;
        this.playerState = playerState;
        this.velmenixException = velmenixException;
    }

    /**
     * Returns null whenever the subclass passed no exception.
     */
    @Nullable
    public VelmenixException getVelmenixException() { return velmenixException; }

    public VelmenixPlayParams getVelmenixPlayParams()
    {
        return velmenixPlayParams;
    }

    public ha.g_2 getPlayerState()
    {
        return playerState;
    }
}
