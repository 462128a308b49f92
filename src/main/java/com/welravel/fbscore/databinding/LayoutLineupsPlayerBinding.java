package com.welravel.fbscore.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class LayoutLineupsPlayerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FlexboxLayout tagsLayout;

  public final TextView playerName;

  /**
   * tagsLayout is a FlexboxLayout. The arguments are stored unchecked, and getRoot returns the
   * LinearLayout root.
   */
  public LayoutLineupsPlayerBinding(LinearLayout rootView, FlexboxLayout tagsLayout,
      TextView playerName) {
    this.rootView = rootView;
    this.tagsLayout = tagsLayout;
    this.playerName = playerName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
