/*
 * Drives one player at a time on behalf of a view. initialise asks a PlayerFactory for a player,
 * tears down any previous one and registers this object as the new player's Observer. Each
 * notification the player sends arrives in update, which first reposts it as a typed message and
 * then updates the PlayerViewInterface's error display and content description. The public
 * playback methods forward to the current player and do nothing before initialise. playParams is
 * shared state: initialise replaces it, setEmbedCode swaps in a copy with a new embed code, and
 * both play methods read it.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import android.view.View;

import com.welravel.digitalcontentsdk.video.velmenix.R;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdSkipped;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdStarted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.ErrorNotification;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStarted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStateChanged;
import com.welravel.digitalcontentsdk.video.velmenix.messages.SeekCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.P;
import com.velmenix.android.ha;

import java.security.InvalidParameterException;
import java.util.Observable;
import java.util.Observer;

public class PlayerController implements Observer {

    private PlayerViewInterface viewInterface;

    /**
     * Null until initialise runs; every method that touches it checks for null first, except
     * update and postNotificationToEventBus.
     */
    private ha velmenixPlayer;
    private VelmenixPlayerLayout velmenixPlayerLayout;
    /**
     * Null until initialise; setEmbedCode replaces it with a rebuilt copy rather than changing it
     * in place.
     */
    private VelmenixPlayParams playParams;

    public PlayerController(VelmenixPlayerLayout layout, PlayerViewInterface viewInterface) {
        this.velmenixPlayerLayout = layout;
        this.viewInterface = viewInterface;
    }

    private void handlePlayerErrorContentDescription() {
        viewInterface.setPlayerContentDescription("Error");
    }

    /**
     * States other than the three listed leave the description as it was.
     */
    private void handlePlayerStateContentDescription(ha.g_2 state) {
        switch (state) {
            case PLAYING:
                viewInterface.setPlayerContentDescription("Playing");
                break;
            case PAUSED:
                viewInterface.setPlayerContentDescription("Paused");
                break;
            case SUSPENDED:
                viewInterface.setPlayerContentDescription("Suspended");
                break;
        }
    }

    /**
     * State and error are read before dispatch. The error message and the three ad messages carry
     * the error, the rest carry only the state, and names not listed post nothing.
     */
    private void postNotificationToEventBus(final String command) {
        final ha.g_2 state = velmenixPlayer.getState();
        VelmenixException error = velmenixPlayer.getError();

        switch (command) {
            case "playStarted":
                PlayStarted.postMessage(playParams, state);
                break;
            case "playCompleted":
                PlayCompleted.postMessage(playParams, state);
                break;
            case "error":
                ErrorNotification.postMessage(playParams, state, error);
                break;
            case "stateChanged":
                PlayStateChanged.postMessage(playParams, state);
                break;
            case "seekCompleted":
                SeekCompleted.postMessage(playParams, state);
                break;
            case "adStarted":
                AdStarted.postMessage(playParams, state, error);
                break;
            case "adCompleted":
                AdCompleted.postMessage(playParams, state, error);
                break;
            case "adSkipped":
                AdSkipped.postMessage(playParams, state, error);
                break;
        }
    }

    /**
     * Only detaches observers; the player is neither suspended nor released here, so callers that
     * need either must call suspend or release as well.
     */
    public void destroy() {
        if (velmenixPlayer != null) {
            velmenixPlayer.deleteObservers();
        }
    }

    /**
     * Returns 0 before initialise.
     */
    public int getCurrentPosition() {
        return velmenixPlayer != null ? velmenixPlayer.getPlayheadTime() : 0;
    }

    public VelmenixPlayParams getPlayParams() {
        return playParams;
    }

    /**
     * Returns null before initialise.
     */
    public ha.g_2 getPlayerState() {
        return velmenixPlayer != null ? velmenixPlayer.getState() : null;
    }

    public void initialise(PlayerFactory playerFactory, VelmenixPlayParams playParams) {
        // Teardown runs in this order: the old player is suspended, loses its video view and has
        // its control views removed by id. Then destroy() detaches this observer, so the old
        // player's notifications stop reaching update.
        if (velmenixPlayer != null) {
            // destroy the existing player instance
            velmenixPlayer.suspend();
            velmenixPlayer.removeVideoView();
            // remove any controls added to player
            View existingFullscreenControls = velmenixPlayerLayout.findViewById(R.id.fullscreen_controls);
            if (existingFullscreenControls != null) {
                velmenixPlayerLayout.removeView(existingFullscreenControls);
            }
            View existingInlineControls = velmenixPlayerLayout.findViewById(R.id.inline_controls);
            if (existingInlineControls != null) {
                velmenixPlayerLayout.removeView(existingInlineControls);
            }
            destroy();
        }
        // create the new player using the play params
        this.velmenixPlayer = playerFactory.createPlayer(velmenixPlayerLayout, playParams);
        this.velmenixPlayer.addObserver(this);
        // Replaces any embed code set earlier through setEmbedCode with the one in the new params.
        this.playParams = playParams;
    }

    public void pause() {
        if (velmenixPlayer != null)
            velmenixPlayer.pause();
    }

    /**
     * Reapplies the current embed code on every call, then plays and seeks; for example,
     * play(30000) sets the code, calls play() and then passes 30000 to setPlayheadTime. Nothing
     * happens if the params or their embed code are null.
     */
    public void play(int timeToSeek) {
        if (velmenixPlayer != null && playParams != null && playParams.getEmbedCode() != null) {
            velmenixPlayer.setEmbedCode(playParams.getEmbedCode());
            velmenixPlayer.play();
            velmenixPlayer.setPlayheadTime(timeToSeek);
        }
    }

    public void release() {
        if (velmenixPlayer != null) {
            velmenixPlayer.release();
        }
    }

    public void resetAds() {
        if (velmenixPlayer != null) {
            velmenixPlayer.resetAds();
        }
    }

    public void resume() {
        if (velmenixPlayer != null) {
            velmenixPlayer.resume();
        }
    }

    public void setEmbedCode(String embedCode) {

        if (playParams == null) {
            // this will only occur if this method is called before initialise
            throw new InvalidParameterException("initialise must be called");
        }
        // create a new set of play params with the new embed code
        VelmenixPlayParams.Builder builder = new VelmenixPlayParams.Builder(playParams);
        builder.setEmbedCode(embedCode);
        // The running player is untouched: play(int) applies the new code, while play() applies it
        // only if the player has no embed code yet.
        playParams = builder.build();
    }

    public void setFullscreen(boolean isFullScreen) {
        if (velmenixPlayer != null)
            velmenixPlayer.setFullscreen(isFullScreen);
    }

    public void suspend() {
        if (velmenixPlayer != null)
            velmenixPlayer.suspend();
    }

    /**
     * The notification name comes from P.a; if that name is null, the String switch in
     * postNotificationToEventBus throws NullPointerException.
     */
    @Override
    public void update(Observable observable, Object o) {

        String notification = P.a(o);

        // Posting happens before the view handling below, and it happens for every notification,
        // including those the switch ignores.
        postNotificationToEventBus(notification);

        // Only three notifications touch the view, and isHandlePlayerErrors gates showing and
        // hiding the error but not the content description.
        switch (notification) {
            case "playStarted":
                //hide the error if it's shown.
                if (playParams.isHandlePlayerErrors()) {
                    viewInterface.hideError();
                }
                break;
            case "error":
                // use the default text as a default in case the error isn't available/readable
                String errorText = viewInterface.getContext().getString(R.string.video_playback_error);
                // The player's own error text is used instead of the resource string whenever it
                // is present.
                if (velmenixPlayer != null && velmenixPlayer.getError() != null) {
                    errorText = velmenixPlayer.getError().toString();
                }
                if (playParams.isHandlePlayerErrors()) {
                    viewInterface.showError(errorText);
                }
                // Set even when isHandlePlayerErrors is false, so the description reads Error
                // either way.
                handlePlayerErrorContentDescription();
                break;
            case "stateChanged":
                // No null check here: update is reached only while this object observes a player,
                // and observing starts only in initialise, which also sets the field.
                final ha.g_2 playerState = velmenixPlayer.getState();
                handlePlayerStateContentDescription(playerState);
                // A return to PLAYING clears a shown error in the same way the playStarted case
                // does.
                if ((playerState == ha.g_2.PLAYING) && playParams.isHandlePlayerErrors()) {
                    viewInterface.hideError();
                }
                break;
        }
    }

    /**
     * Unlike play(int), this keeps the player's existing embed code and does not seek; the params'
     * code is used only when the player has none.
     */
    public void play() {
        if (velmenixPlayer != null) {
            if (velmenixPlayer.getEmbedCode() == null) {
                velmenixPlayer.setEmbedCode(playParams.getEmbedCode());
            }
            velmenixPlayer.play();
        }
    }
}
