/*
 * The constructor registers with the player and attaches to the layout, which inflates the given
 * controls layout and starts it hidden. A click toggles playback or asks the layout's controller
 * for the opposite screen mode. Clicks and player notifications through update both refresh the
 * buttons.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welravel.digitalcontentsdk.video.velmenix.R;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.FullscreenButton;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.PlayPauseButton;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.ha;

import java.util.Observable;
import java.util.Observer;

/**
 * Controls shown over the inline (not fullscreen) player: a play/pause and a fullscreen button.
 */
public class DefaultVelmenixPlayerInlineControls extends AbstractDefaultVelmenixPlayerControls
    implements View.OnClickListener, Observer {
    protected PlayPauseButton playPause = null;
    protected FullscreenButton fullscreen = null;
    protected boolean fullscreenButtonShowing = true;
    private final int playerControlsLayoutId;

    public DefaultVelmenixPlayerInlineControls(ha player, VelmenixPlayerLayout layout, int playerControlsLayoutId) {
        // The layout id is stored before setParentLayout, because that call inflates it through
        // setupControls.
        this.playerControlsLayoutId = playerControlsLayoutId;
        setVelmenixPlayer(player);
        setParentLayout(layout);
    }

    @Override
    public void setParentLayout(VelmenixPlayerLayout layout) {
        // Each new parent layout gets a freshly inflated set of controls; baseLayout and the
        // buttons then point at the new ones.
        super.setParentLayout(layout);
        this.setupControls();
    }

    @Override
    protected void setupControls() {
        if (this.layout == null) {
            return;
        }
        // The view is inflated with no parent, so its size comes from the FrameLayout params given
        // to addView.
        View v = LayoutInflater.from(this.layout.getContext()).inflate(playerControlsLayoutId, null);
        this.baseLayout = (ViewGroup) v;
        this.layout.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
        playPause = (PlayPauseButton) v.findViewById(R.id.inline_controls_play_pause_button);
        playPause.setOnClickListener(this);
        fullscreen = (FullscreenButton) v.findViewById(R.id.inline_controls_full_screen_button);
        fullscreen.setOnClickListener(this);
        this.hide();
    }

    @Override
    public void onClick(View v) {
        if (v == playPause) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        } else if (v == fullscreen) {
            // The requested mode is the opposite of the player's current one, so an inline player
            // asks for fullscreen and a fullscreen player asks to go back.
            this.layout.getLayoutController().setFullscreen(!player.isFullscreen());
        }
        updateButtonStates();
    }

    @Override
    public void update(Observable observable, Object arg) {
        updateButtonStates();
    }

    @Override
    public void setFullscreenButtonShowing(boolean fullscreenButtonShowing) {
        // The new value takes effect at the next updateButtonStates, not at once.
        this.fullscreenButtonShowing = fullscreenButtonShowing;
    }

    @Override
    public int bottomBarOffset() {
        return 0;
    }

    @Override
    public int topBarOffset() {
        return 0;
    }

    @Override
    protected void updateButtonStates() {
        // The null checks cover a refresh that comes before setupControls has found the buttons,
        // as when no layout was set.
        if (playPause != null) {
            playPause.setPlaying(player.isPlaying());
        }
        if (fullscreen != null) {
            fullscreen.setFullscreen(player.isFullscreen());
            fullscreen.setVisibility(fullscreenButtonShowing ? View.VISIBLE : View.GONE);
        }
    }
}
