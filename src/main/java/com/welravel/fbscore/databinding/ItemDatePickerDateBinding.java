package com.welravel.fbscore.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemDatePickerDateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView dayText;

  public final TextView dateLabel;

  /**
   * No argument is checked for null; getRoot returns rootView, not either TextView.
   */
  public ItemDatePickerDateBinding(LinearLayout rootView, TextView dayText, TextView dateLabel) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.dateLabel = dateLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
