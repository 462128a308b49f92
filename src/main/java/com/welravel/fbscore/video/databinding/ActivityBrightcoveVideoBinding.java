/*
 * View binding for the activity_brightcove_video layout, holding the root ConstraintLayout, a
 * close button, a full-screen FrameLayout, the Brightcove player view and a nested binding for the
 * included error layout. The inflate methods inflate the layout and pass the root to bind, which
 * looks up each required child by id and either builds the binding or throws, naming the missing
 * id.
 */
package com.welravel.fbscore.video.databinding;

import com.welravel.fbscore.video.databinding.LayoutVideoErrorBinding;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public final class ActivityBrightcoveVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

    public final ImageButton closeButton;
    public final LayoutVideoErrorBinding errorBinding;
    public final FrameLayout fullScreenPlayer;

    public final BrightcoveExoPlayerVideoView videoView;

    public ActivityBrightcoveVideoBinding(ConstraintLayout rootView, ImageButton closeButton, LayoutVideoErrorBinding errorBinding, FrameLayout fullScreenPlayer, BrightcoveExoPlayerVideoView videoView) {
    this.rootView = rootView;
        this.closeButton = closeButton;
        this.errorBinding = errorBinding;
        this.fullScreenPlayer = fullScreenPlayer;
        this.videoView = videoView;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrightcoveVideoBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the first child not
    // found; lookups run closeButton, errorBinding, fullScreenPlayer, videoView.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorBinding;
      View errorBinding = ViewBindings.findChildViewById(rootView, id);
      if (errorBinding == null) {
        break missingId;
      }
      // The error view is bound as its own layout, and that bind throws in turn if its separator,
      // title or message child is absent.
      LayoutVideoErrorBinding binding_errorBinding = LayoutVideoErrorBinding.bind(errorBinding);

      id = R.id.fullScreenPlayer;
      FrameLayout fullScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPlayer == null) {
        break missingId;
      }

      id = R.id.videoView;
      BrightcoveExoPlayerVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityBrightcoveVideoBinding((ConstraintLayout) rootView, closeButton, binding_errorBinding, fullScreenPlayer, videoView);
    }
    // Reached only through a break; e.g. if fullScreenPlayer is absent, the exception message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBrightcoveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrightcoveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation, so parent only supplies layout params and the
    // adding is done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brightcove_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
