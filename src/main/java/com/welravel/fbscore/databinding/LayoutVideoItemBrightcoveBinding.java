package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.video.databinding.LayoutVideoErrorBinding;

/**
 * Holds two nested bindings, editorialItem and errorView, beside the player container. The
 * constructor checks none of them, so each nested binding must already be built when passed in.
 */
public final class LayoutVideoItemBrightcoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutVideoEditorialItemBinding editorialItem;

  @NonNull
  public final LayoutVideoErrorBinding errorView;

  @NonNull
  public final FrameLayout playerContainer;

  public LayoutVideoItemBrightcoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutVideoEditorialItemBinding editorialItem,
      @NonNull LayoutVideoErrorBinding errorView, @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.editorialItem = editorialItem;
    this.errorView = errorView;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
