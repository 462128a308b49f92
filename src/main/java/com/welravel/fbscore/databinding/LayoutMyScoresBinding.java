package com.welravel.fbscore.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for the scores list under a ConstraintLayout root. The constructor stores both references
 * with no lookup or null check.
 */
public final class LayoutMyScoresBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scoresList;

  public LayoutMyScoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scoresList) {
    this.rootView = rootView;
    this.scoresList = scoresList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
