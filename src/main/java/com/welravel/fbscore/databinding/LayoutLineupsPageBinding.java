package com.welravel.fbscore.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLineupsPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Private constructor; only the ConstraintLayout root is held, and no child views are exposed.
   */
  private LayoutLineupsPageBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
