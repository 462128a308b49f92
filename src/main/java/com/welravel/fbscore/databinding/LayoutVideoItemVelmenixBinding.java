package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The layout is only a FrameLayout root with no child fields; getRoot returns it.
 */
public final class LayoutVideoItemVelmenixBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutVideoItemVelmenixBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
