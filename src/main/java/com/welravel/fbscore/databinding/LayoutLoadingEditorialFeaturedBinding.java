package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingEditorialFeaturedBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Private constructor; the binding holds just its FrameLayout root and no children.
   */
  private LayoutLoadingEditorialFeaturedBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
