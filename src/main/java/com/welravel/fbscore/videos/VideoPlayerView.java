/*
 * A layout wraps a player view, a loading layout with a progress bar and a playhead image, and
 * switches their visibility as playback starts, suspends or hides. The layout is inflated from
 * getLayout, which a subclass can override to supply its own row layout. initPlayer has to run
 * before the button and overlay getters return anything other than null. Touch handling lets the
 * user drag the player sideways; a horizontal drag that is released hides the player and notifies
 * the CallbackListener.
 */
package com.welravel.fbscore.videos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.FullscreenButton;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.TouchButton;
import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;
import com.welravel.fbscore.R;
import com.velmenix.android.ha;

/**
 * Video player instance used to play videos
 */

public class VideoPlayerView extends RelativeLayout {
    private View videoPlayerLayout;
    private ProgressBar progressBar;
    private VelmenixPlayerView playerView;
    private ImageView playhead;

    /**
     * These are touch coordinates. downX and downY hold the last reference point, and lastX is
     * where the current drag began, which dx is measured from.
     */
    private float lastX;
    private float downX;
    private float downY;
    /**
     * Touch slop is the platform's minimum movement, in pixels, before a gesture counts as a drag.
     */
    private int touchSlop;

    private ImageView imageOverlay;
    private TouchButton miniPlayerButton;
    private FullscreenButton fullscreenButton;
    private View loadingLayout;
    private CallbackListener callbackListener;
    /**
     * Set once a horizontal drag starts. Up and cancel events clear it, and onTouchEvent uses it
     * to decide whether to translate the view.
     */
    private boolean dragging = false;

    public VideoPlayerView(Context context) {
        super(context);
        initViews(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // getLayout is called from the constructor, so an override runs before any subclass field
        // initialisers and must not depend on them.
        View view = LayoutInflater.from(context).inflate(getLayout(), this, true);
        videoPlayerLayout = view.findViewById(R.id.videoPlayerLayout);
        loadingLayout = view.findViewById(R.id.videoLoadingLayout);
        progressBar = view.findViewById(R.id.progressBar);
        playhead = view.findViewById(R.id.videoPlayhead);
        playerView = view.findViewById(R.id.videoPlayer);
    }

    int getLayout() {
        return R.layout.view_video_player;
    }

    public interface CallbackListener {
        void onDismissed();
    }

    /**
     * Pause the video player
     */
    public void suspendPlayer() {
        playerView.suspend();
    }

    /**
     * Suspend the player and show the loading layout with the playhead
     */
    void showLoadingState() {
        // Shows the playhead still with the spinner hidden, a paused look rather than a loading
        // one.
        playerView.suspend();
        playerView.setVisibility(GONE);
        loadingLayout.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        playhead.setVisibility(VISIBLE);
    }

    /**
     * Resume the player
     */
    public void resumePlayer() {
        playerView.resume();
    }

    /**
     * Suspend video and hide player
     */
    public void hidePlayer() {
        // Hides all three layers, so the touch handlers below ignore touches until playVideo shows
        // the layout again.
        playerView.suspend();
        playerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        videoPlayerLayout.setVisibility(View.GONE);
    }

    /**
     * Get the current playback position in the player
     *
     * @return current position
     */
    public int getCurrentPosition() {
        return playerView.getCurrentPosition();
    }

    /**
     * Initialise the video player
     *
     * @param params             player parameters to initialise
     * @param bottomBarGoneState whether to hide the bottom bar
     */
    public void initPlayer(VelmenixPlayParams params, boolean bottomBarGoneState) {
        // Looks up the buttons and the overlay inside the player's controls, so they can only be
        // found after initialise.
        playerView.initialise(params);
        final View ivBottomBar = playerView.findViewById(R.id.inline_controls_bottom_bar);

        if (bottomBarGoneState) {
            // The bottom bar is only ever hidden here; nothing in this class makes it visible
            // again.
            ivBottomBar.setVisibility(View.GONE);
        }

        fullscreenButton = playerView.findViewById(R.id.custom_inline_controls_full_screen_button);
        miniPlayerButton = playerView.findViewById(R.id.custom_inline_controls_mini_player_button);
        imageOverlay = playerView.findViewById(R.id.videoPlayerImageOverlay);
    }

    public FullscreenButton getFullscreenButton() {
        return fullscreenButton;
    }

    public TouchButton getMiniPlayerButton() {
        return miniPlayerButton;
    }

    public VelmenixPlayerView getVideoPlayer() {
        return playerView;
    }

    public ImageView getVideoPlayerImageOverlay() {
        return imageOverlay;
    }

    /**
     * Play a video at the specified position
     *
     * @param item     to play
     * @param position to start the playback
     */
    public void playVideo(VideoItem item, int position) {
        // The embed code is set before play so the player starts the new item at the given
        // position.
        playerView.setEmbedCode(item.getEmbedCode());
        playerView.play(position);
        playhead.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        videoPlayerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hide the loading layout
     */
    public void hideLoadingLayout() {
        loadingLayout.setVisibility(View.GONE);
    }

    ha.g_2 getVideoPlayerState() {
        return playerView.getPlayerState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the player layout is gone, events pass through untouched.
        if (videoPlayerLayout.getVisibility() == GONE) {
            return false;
        }

        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Interception is checked for every gesture's down event, so these reference
                // points are set even when onTouchEvent never sees the down.
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                float xDiff = downX - x;
                float yDiff = Math.abs(y - downY);
                float dx = x - lastX;

                // The test needs leftward movement larger than vertical movement and larger than
                // the slop. For example, with a slop of 8 and a down at (200,100), a move to
                // (190,103) gives xDiff 10 > yDiff 3 and |dx| 10 > 8, so the rest of the gesture
                // goes to onTouchEvent.
                if (xDiff > yDiff && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    lastX = x;
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                dragging = false;
                break;
            }
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (videoPlayerLayout.getVisibility() == GONE) {
            return false;
        }

        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                float x = event.getX();
                float y = event.getY();
                // Because downX and downY are replaced at the end of every event, xDiff and yDiff
                // here measure movement since the previous event, while dx is measured from where
                // the drag began.
                float xDiff = downX - x;
                float yDiff = Math.abs(y - downY);
                float dx = x - lastX;

                if (!dragging && xDiff > yDiff && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    lastX = x;
                    // Zeroing dx on the event that starts the drag keeps the view from jumping by
                    // the slop distance.
                    dx = 0f;
                }

                if (dragging) {
                    // The view follows the finger horizontally by the distance from the drag's
                    // start point.
                    setTranslationX(dx);

                    // Releasing during a drag dismisses the player, notifies the listener if one
                    // is set, and puts the view back at zero offset for its next use.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        hidePlayer();
                        if (callbackListener != null) {
                            callbackListener.onDismissed();
                        }

                        dragging = false;
                        setTranslationX(0f);
                    }
                }

                downX = x;
                downY = y;
                break;
            }
        }

        // Every event is consumed while the player is shown, including ones that never become a
        // drag.
        return true;
    }

    public void setCallbackListener(CallbackListener listener) {
        this.callbackListener = listener;
    }
}
