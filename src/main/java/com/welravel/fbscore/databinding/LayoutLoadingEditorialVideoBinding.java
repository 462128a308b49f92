package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingEditorialVideoBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Private constructor; only the FrameLayout root is kept, with no child views exposed.
   */
  private LayoutLoadingEditorialVideoBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
