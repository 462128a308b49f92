package com.welravel.fbscore.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLineupsKeyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Private constructor; the binding exposes only its ConstraintLayout root, with no child views.
   */
  private LayoutLineupsKeyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
