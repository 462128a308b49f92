package com.welravel.fbscore.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarMonthHeaderBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * The TextView root is the whole layout, and the constructor is private.
   */
  private ItemCalendarMonthHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
