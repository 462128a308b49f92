package com.welravel.fbscore.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a Button and its FrameLayout root; getRoot returns the frame, not the button.
 */
public final class LayoutButtonBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final Button button;

  public LayoutButtonBinding(FrameLayout rootView, Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
