package com.welravel.fbscore.databinding;

import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadMoreBinding implements ViewBinding {
  private final ProgressBar rootView;

  /**
   * The whole layout is one ProgressBar, and the constructor is private.
   */
  private LayoutLoadMoreBinding(ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  public ProgressBar getRoot() {
    return rootView;
  }
}
