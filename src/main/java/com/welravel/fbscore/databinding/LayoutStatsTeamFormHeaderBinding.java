package com.welravel.fbscore.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for two form icons of the same type. The constructor takes them first then second, and a
 * swap would still compile.
 */
public final class LayoutStatsTeamFormHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstFormIcon;

  @NonNull
  public final ImageView secondFormIcon;

  public LayoutStatsTeamFormHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstFormIcon, @NonNull ImageView secondFormIcon) {
    this.rootView = rootView;
    this.firstFormIcon = firstFormIcon;
    this.secondFormIcon = secondFormIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
