package com.welravel.fbscore.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLineupsFormationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView formationName;

  public final ImageView formationIcon;

  public final TextView formationSubtitle;

  /**
   * Parameter order differs from field order: icon, name, subtitle, then root. Swapping the two
   * TextView arguments still compiles but binds the wrong text views.
   */
  public LayoutLineupsFormationBinding(ImageView formationIcon, TextView formationName,
                                       TextView formationSubtitle, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.formationName = formationName;
    this.formationIcon = formationIcon;
    this.formationSubtitle = formationSubtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
