package com.welravel.fbscore.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingTableRowBinding implements ViewBinding {
  private final View rootView;

  /**
   * The root is typed as a plain View, and the constructor is private.
   */
  private LayoutLoadingTableRowBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
