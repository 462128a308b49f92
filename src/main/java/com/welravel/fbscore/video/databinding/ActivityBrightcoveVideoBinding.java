package com.welravel.fbscore.video.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

/**
 * View binding for the Brightcove video activity. errorBinding wraps the included error layout,
 * and fullScreenPlayer is a separate FrameLayout.
 */
public final class ActivityBrightcoveVideoBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final LayoutVideoErrorBinding errorBinding;
    public final FrameLayout fullScreenPlayer;

    public final BrightcoveExoPlayerVideoView videoView;

    public ActivityBrightcoveVideoBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LayoutVideoErrorBinding layoutVideoErrorBinding, FrameLayout frameLayout, BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView) {
        this.closeButton = imageButton;
        this.errorBinding = layoutVideoErrorBinding;
        this.fullScreenPlayer = frameLayout;
        this.videoView = brightcoveExoPlayerVideoView;
    }
}
