package com.welravel.fbscore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDividerBinding implements ViewBinding {
  public final ImageView rootView;

  public LayoutDividerBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the message "rootView" on null, and ClassCastException if the
   * view is not an ImageView.
   */
  @NonNull
  public static LayoutDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDividerBinding((ImageView) rootView);
  }
}
