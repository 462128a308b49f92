package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutDropdownItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Private constructor; the only view held is the FrameLayout root.
   */
  private LayoutDropdownItemBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
