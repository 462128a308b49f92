package com.welravel.digitalcontentsdk.video.velmenix.player;

import android.content.Context;

/**
 * Base interface for handling the view/presentation side of velmenix player integration
 */
public interface PlayerViewInterface {

    /**
     * Used to load the default playback error text.
     */
    public Context getContext();
    public void setPlayerContentDescription(String newDescription);
    public void hideError();
    public void showError(String errorText);
}
