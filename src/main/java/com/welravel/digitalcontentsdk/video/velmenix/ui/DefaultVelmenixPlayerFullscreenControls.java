/*
 * Builds a fullscreen control overlay on a player layout and keeps it in step with the player. The
 * constructor stores the layout id and player, then setting the parent layout inflates the
 * controls, makes this object the click and seek listener of the buttons and both seek bars, and
 * hides the overlay. As an Observer, update redraws the seek bars and time labels, then acts on
 * the event string that P.a derives from the argument by changing the ready flag, spinner, button
 * states and visibility. The shared seeking flag is set while a seek bar is dragged and keeps
 * update from overwriting the position the user is choosing.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welravel.digitalcontentsdk.video.velmenix.R;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.ClosedCaptionsButton;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.FullscreenButton;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.NextButton;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.PlayPauseButton;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.PreviousButton;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.P;
import com.velmenix.android.ha;

import java.util.Observable;
import java.util.Observer;

/**
 * Default fullscreen player controls, inflated from the given controls layout.
 */
public class DefaultVelmenixPlayerFullscreenControls extends AbstractDefaultVelmenixPlayerControls
    implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, Observer {
    protected ViewGroup topBar = null;
    protected ViewGroup bottomBar = null;
    protected ViewGroup seekWrapper = null;
    protected ViewGroup liveWrapper = null;
    protected ViewGroup liveSliderModeWrapper = null;
    protected PlayPauseButton playPause = null;
    protected NextButton next = null;
    protected PreviousButton previous = null;
    protected FullscreenButton fullscreen = null;
    protected ClosedCaptionsButton closedCaptions = null;
    protected CuePointsSeekBar seek = null;
    protected CuePointsSeekBar seekLive = null;
    protected TextView currTime = null;
    protected TextView currTimeLive = null;
    protected TextView duration = null;
    protected TextView liveIndicator = null;
    protected TextView liveDVRIndicator = null;
    protected View spinner = null;
    /**
     * Read only by updateButtonStates, so a change shows on screen only when that method next
     * runs.
     */
    protected boolean fullscreenButtonShowing = true;
    /**
     * Layout resource that setupControls inflates; it must be set before setParentLayout runs.
     */
    private int playerControlsLayoutId;

    /**
     * The order matters: setParentLayout calls setupControls, which inflates
     * playerControlsLayoutId and reads player.isFullscreen(), so both must already be set.
     */
    public DefaultVelmenixPlayerFullscreenControls(ha player, VelmenixPlayerLayout layout, int playerControlsLayoutId) {
        this.playerControlsLayoutId = playerControlsLayoutId;
        setVelmenixPlayer(player);
        setParentLayout(layout);
    }

    @Override
    public int bottomBarOffset() {
        // The result is twice the large margin, plus the bottom bar height while the controls
        // show. With a 16px margin and a 48px bar that gives 80 when shown and 32 when hidden.
        // Needs baseLayout, so setupControls must have run with a layout.
        int size = this.baseLayout.getContext().getResources()
            .getDimensionPixelSize(R.dimen.fullscreen_controls_large_margin_size) * 2; //offset twice the large margin size
        if (isShowing() && bottomBar != null) {
            size += bottomBar.getHeight();
        }
        return size;
    }

    @Override
    public void onClick(View v) {
        // Previous and next are ignored in the ERROR state; the argument passed is 1 when the
        // player is not playing and 0 when it is.
        if (v == previous) {
            if (player.getState() != ha.g_2.ERROR) {
                player.previousVideo(!player.isPlaying() ? 1 : 0);
            }
        } else if (v == next) {
            if (player.getState() != ha.g_2.ERROR) {
                player.nextVideo(!player.isPlaying() ? 1 : 0);
            }
        } else if (v == playPause) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
            show();
        } else if (v == fullscreen && isPlayerReady) {
            player.setFullscreen(!player.isFullscreen());
            updateButtonStates();
            hide();
        } else if (v == closedCaptions) {
            this.layout.getLayoutController().showClosedCaptionsMenu();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // While dragging, the label follows the thumb: progress is a percent, so 50 with a 120000
        // ms duration gives 0.5 * 120000 / 1000 = 60 seconds, shown as "01:00".
        if (this.seeking) {
            currTime.setText(DateUtils.formatElapsedTime(
                (int) ((seekBar.getProgress() / 100.0f) * this.player.getDuration() / 1000.0f)));
        }

        // Only the ENHANCED seek style seeks during the drag; with other styles the seek waits for
        // onStopTrackingTouch.
        if (fromUser) {
            if (this.player.getSeekStyle() == ha.f_2.ENHANCED) {
                this.player.seekToPercent(progress);
                update(null, null); // force an update
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Blocks update from moving the seek bars and time labels under the user's finger.
        this.seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the released position unless the player is in the ERROR state.
        if (this.player.getState() != ha.g_2.ERROR) {
            this.player.seekToPercent(seekBar.getProgress());
        }

        // update the playhead right away
        update(null, null);

        // Clearing the flag lets later updates redraw the positions; show() keeps the controls up
        // after the drag.
        this.seeking = false;

        show();
    }

    /**
     * Sets the visibility of fullscreen button
     */
    @Override
    public void setFullscreenButtonShowing(boolean fullscreenButtonShowing) {
        this.fullscreenButtonShowing = fullscreenButtonShowing;
    }

    @Override
    public void setParentLayout(VelmenixPlayerLayout layout) {
        // super runs first so this.layout is set before setupControls reads it; each call with a
        // non-null layout inflates and adds a fresh copy of the controls.
        super.setParentLayout(layout);
        this.setupControls();
    }

    @Override
    protected void setupControls() {

        // With no layout no views are bound and baseLayout stays unset, so the offset methods
        // cannot yet be used.
        if (this.layout == null) {
            return;
        }

        // Inflated with no root, so the layout params built below decide how it fills the parent.
        View v = LayoutInflater.from(this.layout.getContext()).inflate(playerControlsLayoutId, null);
        this.baseLayout = (ViewGroup) v.findViewById(R.id.fullscreen_base_layout);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        this.layout.addView(v, lp);
        topBar = (ViewGroup) v.findViewById(R.id.fullscreen_controls_top_bar);
        bottomBar = (ViewGroup) v.findViewById(R.id.fullscreen_controls_bottom_bar);

        previous = (PreviousButton) v.findViewById(R.id.fullscreen_controls_previous_button);
        previous.setContentDescription(
            previous.getContext().getString(R.string.player_controls_previous_content_description));
        previous.setOnClickListener(this);

        playPause = (PlayPauseButton) v.findViewById(R.id.fullscreen_controls_play_pause_button);
        playPause.setOnClickListener(this);

        next = (NextButton) v.findViewById(R.id.fullscreen_controls_next_button);
        next.setContentDescription(next.getContext().getString(R.string.player_controls_next_content_description));
        next.setOnClickListener(this);

        seekWrapper = (ViewGroup) v.findViewById(R.id.fullscreen_controls_seek_layout);
        currTime = (TextView) v.findViewById(R.id.fullscreen_controls_current_time);
        seek = (CuePointsSeekBar) v.findViewById(R.id.fullscreen_controls_seekbar);
        seek.setContentDescription(seek.getContext().getString(R.string.player_controls_seekbar_content_description));
        seek.setOnSeekBarChangeListener(this);
        duration = (TextView) v.findViewById(R.id.fullscreen_controls_duration);

        liveWrapper = (ViewGroup) v.findViewById(R.id.fullscreen_controls_live_layout);
        // Both live wrappers start gone; updateButtonStates later picks which of the seek, live
        // and live slider wrappers to show.
        liveWrapper.setVisibility(View.GONE);
        liveIndicator = (TextView) v.findViewById(R.id.fullscreen_controls_live_indicator);

        liveSliderModeWrapper = (ViewGroup) v.findViewById(R.id.fullscreen_controls_slide_mode_layout);
        liveSliderModeWrapper.setVisibility(View.GONE);
        currTimeLive = (TextView) v.findViewById(R.id.fullscreen_controls_current_live_time);
        seekLive = (CuePointsSeekBar) v.findViewById(R.id.fullscreen_controls_live_seekbar);
        // Both seek bars share this listener, so the seeking flag and seekToPercent apply to
        // whichever bar is dragged.
        seekLive.setOnSeekBarChangeListener(this);
        liveDVRIndicator = (TextView) v.findViewById(R.id.fullscreen_controls_live_dvr_indicator);

        fullscreen = (FullscreenButton) v.findViewById(R.id.fullscreen_controls_full_screen_button);
        fullscreen.setContentDescription(
            fullscreen.getContext().getString(R.string.player_controls_fullscreen_content_description));
        // Sets the icon to the player's mode at build time, which is why the player must be set
        // before this runs.
        fullscreen.setFullscreen(player.isFullscreen());
        fullscreen.setOnClickListener(this);

        closedCaptions = (ClosedCaptionsButton) v.findViewById(R.id.fullscreen_controls_closed_caption_button);
        closedCaptions.setOnClickListener(this);

        spinner = v.findViewById(R.id.fullscreen_controls_progressbar);
        // INVISIBLE keeps the spinner's space in the layout; update shows it on state changes.
        spinner.setVisibility(View.INVISIBLE);

        // The controls start hidden until update or a tap shows them.
        this.hide();
    }

    @Override
    public int topBarOffset() {
        // Unlike bottomBarOffset, the top offset is just the large button height, whether or not
        // the controls show.
        return this.baseLayout.getContext().getResources()
            .getDimensionPixelSize(R.dimen.fullscreen_controls_large_button_height);
    }

    @Override
    public void update(Observable observable, Object arg) {

        String type = P.a(arg);

        // The progress and time refresh below runs on every call, including update(null, null);
        // only the later branches depend on the event string.
        if (this.seek != null && !this.seeking) {
            this.seek.setProgress(this.player.getPlayheadPercentage());
            this.seek.setSecondaryProgress(this.player.getBufferPercentage());
            this.seek.setCuePoints(this.player.getCuePointsInPercentage());
        }

        if (this.duration != null && this.currTime != null && !this.seeking) {
            // Duration and playhead are in milliseconds; 95000 becomes 95 seconds, shown as
            // "01:35".
            this.duration.setText(DateUtils.formatElapsedTime(this.player.getDuration() / 1000));
            this.currTime.setText(DateUtils.formatElapsedTime(this.player.getPlayheadTime() / 1000));
        }

        if (this.seekLive != null && !this.seeking) {
            this.seekLive.setProgress(this.player.getPlayheadPercentage());
            this.seekLive.setSecondaryProgress(this.player.getBufferPercentage());
            this.seekLive.setCuePoints(this.player.getCuePointsInPercentage());
        }

        if (this.currTimeLive != null) {
            if (!this.seeking) {
                // The label shows negative playhead times: -30000 gives abs 30, formatted "00:30",
                // then prefixed to "-00:30".
                String timeString = DateUtils.formatElapsedTime(Math.abs(this.player.getPlayheadTime()) / 1000);

                if (this.player.getPlayheadTime() < 0) {
                    timeString = "-" + timeString;
                }

                currTimeLive.setText(timeString);
            }
        }

        // An ad start makes the controls usable; if options().a() is true the buttons are
        // refreshed, otherwise the overlay hides.
        if (type == "adStarted") {
            this.isPlayerReady = true;
            if (this.player.options().a()) {
                this.updateButtonStates();
            } else {
                this.hide();
            }
        }

        // After an ad ends, is skipped or fails, the ready flag stays cleared until a timeChanged
        // event or a READY, PLAYING or PAUSED state sets it again.
        if (type == "adCompleted" ||
            type == "adSkipped" || type == "adError") { // case errors on ad play back
            this.isPlayerReady = false;
            this.updateButtonStates();
        }

        if (type == "timeChanged") {
            this.isPlayerReady = true;
        }

        if (type == "stateChanged") {
            ha.g_2 state = this.player.getState();
            updateButtonStates();
            // The spinner shows only during INIT or LOADING and only while the controls are
            // visible.
            if ((state == ha.g_2.INIT || state == ha.g_2.LOADING) && isVisible) {
                this.spinner.setVisibility(View.VISIBLE);
            } else {
                this.spinner.setVisibility(View.INVISIBLE);
            }

            // The description names the action a tap will perform, so a playing player reads as
            // pause.
            if (state == ha.g_2.PLAYING) {
                this.playPause.setContentDescription(
                    this.playPause.getContext().getString(R.string.player_controls_pause_content_description));
            } else if (state == ha.g_2.PAUSED) {
                this.playPause.setContentDescription(
                    this.playPause.getContext().getString(R.string.player_controls_play_content_description));
            }

            if ((state == ha.g_2.READY) || (state == ha.g_2.PLAYING) || (state == ha.g_2.PAUSED)) {
                isPlayerReady = true;
            }
            // A suspended player blocks fullscreen taps and hides the controls.
            if (state == ha.g_2.SUSPENDED) {
                isPlayerReady = false;
                hide();
            }

            // In fullscreen, hidden controls reappear once the player leaves the INIT, LOADING,
            // ERROR and SUSPENDED states.
            if (!isShowing() && state != ha.g_2.INIT && state != ha.g_2.LOADING && state != ha.g_2.ERROR
                && state != ha.g_2.SUSPENDED) {
                if (this.player.isFullscreen()) {
                    this.show();
                }
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void updateButtonStates() {
        // The null checks let this run before setupControls has bound the views.
        if (this.playPause != null) {
            this.playPause.setPlaying(player.isPlaying());
        }
        if (this.fullscreen != null) {
            this.fullscreen.setFullscreen(player.isFullscreen());
            this.fullscreen.setVisibility(fullscreenButtonShowing ? View.VISIBLE : View.GONE);
        }
        if (seekWrapper != null && player.getCurrentItem() != null) {
            // The seek wrapper is removed when the current item's z() is true; otherwise it shows
            // and is disabled while an ad plays.
            if (this.player.getCurrentItem().z()) {
                this.seekWrapper.setVisibility(View.GONE);
            } else {
                this.seekWrapper.setVisibility(View.VISIBLE);
                this.seekWrapper.setEnabled(!player.isAdPlaying());
            }
        }
        if (this.liveWrapper != null && player.getCurrentItem() != null) {
            // When z() is true, options().c() picks which of the two live wrappers shows; when it
            // is false both are gone. The shown one is dimmed to 0.4 alpha during an ad.
            this.liveWrapper.setVisibility(
                this.player.getCurrentItem().z() && !this.player.options().c() ? View.VISIBLE
                    : View.GONE);
            this.liveWrapper.setAlpha(this.player.isShowingAd() ? 0.4f : 1.0f);
        }
        if (this.liveSliderModeWrapper != null && player.getCurrentItem() != null) {
            this.liveSliderModeWrapper.setVisibility(
                this.player.getCurrentItem().z() && this.player.options().c()
                    ? View.VISIBLE
                    : View.GONE);
            this.liveSliderModeWrapper.setAlpha(this.player.isShowingAd() ? 0.4f : 1.0f);
        }
        // closed captions button is hidden for fullscreen controls
        this.closedCaptions.setVisibility(View.GONE);
    }
}
