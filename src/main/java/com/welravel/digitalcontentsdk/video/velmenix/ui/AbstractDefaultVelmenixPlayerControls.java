/*
 * Shared show and hide logic for player control overlays. Subclasses build baseLayout in
 * setupControls and refresh their buttons in updateButtonStates, which show calls each time the
 * controls appear. While shown, a positive autoHideDelayInMs posts autoHide so the controls hide
 * themselves after that delay.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui;

import android.view.View;
import android.view.ViewGroup;

import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.ha;
import com.velmenix.android.j.g_2;

import java.util.Observer;

/**
 * Base of the player controls: holds the player and the layout they sit in, shows and hides the
 * controls' base layout and hides them again after the auto-hide delay.
 */
public abstract class AbstractDefaultVelmenixPlayerControls implements g_2.Controls {
    protected ha player;
    protected VelmenixPlayerLayout layout;
    protected ViewGroup baseLayout;
    protected boolean seeking = false;
    protected boolean isPlayerReady = false;
    protected boolean isVisible = false;
    private int autoHideDelayInMs = 0;

    private final Runnable autoHide = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public void setVelmenixPlayer(ha player) {
        this.player = player;
        // Only a subclass that also implements Observer is passed to the player's addObserver, so
        // its update method is registered.
        if (this instanceof Observer) {
            player.addObserver((Observer) this);
        }
    }

    public void setParentLayout(VelmenixPlayerLayout layout) {
        this.layout = layout;
    }

    public void setAutoHideDelayInMs(int autoHideDelayInMs) {
        this.autoHideDelayInMs = autoHideDelayInMs;
    }

    @Override
    public void show() {
        if (baseLayout == null) {
            return;
        }
        isVisible = true;
        baseLayout.setVisibility(View.VISIBLE);
        updateButtonStates();
        // Removing the pending post restarts the countdown: with a 5000 ms delay, calling show
        // again after 2 s hides at 7 s rather than 5 s.
        baseLayout.removeCallbacks(autoHide);
        // A zero or negative delay keeps the controls up until hide is called.
        if (autoHideDelayInMs > 0) {
            baseLayout.postDelayed(autoHide, autoHideDelayInMs);
        }
    }

    @Override
    public void hide() {
        isVisible = false;
        if (baseLayout != null) {
            baseLayout.removeCallbacks(autoHide);
            baseLayout.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        return isVisible;
    }

    public abstract int bottomBarOffset();

    public abstract int topBarOffset();

    protected abstract void setupControls();

    protected abstract void updateButtonStates();
}
