package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingEditorialCompactBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Private constructor; only the FrameLayout root is held, with no child views.
   */
  private LayoutLoadingEditorialCompactBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
