/*
 * Binds a video item layout: a ConstraintLayout root holding an editorial item, a video error
 * panel and a FrameLayout player container. bind finds each of the first two by id, wraps it with
 * its own binding class and stores those nested bindings rather than the raw views, then finds the
 * player container. The inflate overloads inflate R.layout.layout_video_item_brightcove and go
 * through bind, which throws NullPointerException naming the first id it cannot find.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.video.databinding.LayoutVideoErrorBinding;

/**
 * Holds two nested bindings, editorialItem and videoError, beside the player container. The
 * constructor checks none of them, so each nested binding must already be built when passed in.
 */
public final class LayoutVideoItemBrightcoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutVideoEditorialItemBinding editorialItem;

  @NonNull
  public final LayoutVideoErrorBinding videoError;

  /**
   * The FrameLayout found by id playerContainer; this class only looks it up and places nothing
   * inside it.
   */
  @NonNull
  public final FrameLayout playerContainer;

  public LayoutVideoItemBrightcoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutVideoEditorialItemBinding editorialItem,
      @NonNull LayoutVideoErrorBinding videoError, @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.editorialItem = editorialItem;
    this.videoError = videoError;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoItemBrightcoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editorialItem;
      View editorialItem = ViewBindings.findChildViewById(rootView, id);
      if (editorialItem == null) {
        break missingId;
      }
      // The nested bind runs as soon as the editorialItem view is found, before videoError and
      // playerContainer are looked up, so its work is done even if a later lookup then fails.
      LayoutVideoEditorialItemBinding binding_editorialItem = LayoutVideoEditorialItemBinding.bind(editorialItem);

      id = R.id.videoError;
      View videoError = ViewBindings.findChildViewById(rootView, id);
      if (videoError == null) {
        break missingId;
      }
      LayoutVideoErrorBinding binding_videoError = LayoutVideoErrorBinding.bind(videoError);

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups; the root cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutVideoItemBrightcoveBinding((ConstraintLayout) rootView, binding_editorialItem, binding_videoError, playerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutVideoItemBrightcoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoItemBrightcoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_item_brightcove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
