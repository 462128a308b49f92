package com.welravel.fbscore.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutLineupsHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView headerText;

  public final ImageView headerIcon;

  /**
   * Takes root, text, then icon. No argument is checked for null, and getRoot returns the
   * LinearLayout.
   */
  public LayoutLineupsHeaderBinding(LinearLayout rootView, TextView headerText,
      ImageView headerIcon) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerIcon = headerIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
