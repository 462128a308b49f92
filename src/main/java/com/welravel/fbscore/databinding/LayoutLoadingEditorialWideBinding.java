package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingEditorialWideBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Private constructor; the FrameLayout root is the only view this binding holds.
   */
  private LayoutLoadingEditorialWideBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
