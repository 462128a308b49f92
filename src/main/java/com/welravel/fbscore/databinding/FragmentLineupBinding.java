package com.welravel.fbscore.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the lineup list; both the root and the list are RecyclerViews.
 */
public final class FragmentLineupBinding implements ViewBinding {
  @NonNull
  public final RecyclerView lineupList;

  public FragmentLineupBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView lineupList) {
    this.lineupList = lineupList;
  }
}
