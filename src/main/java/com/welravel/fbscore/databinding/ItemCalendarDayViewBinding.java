package com.welravel.fbscore.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarDayViewBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Private constructor: only code in this class can create an instance.
   */
  private ItemCalendarDayViewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
