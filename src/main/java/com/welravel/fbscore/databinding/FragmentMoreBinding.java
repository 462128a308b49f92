package com.welravel.fbscore.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the more-menu list; both the root and the list are RecyclerViews.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  public final RecyclerView moreList;

  public FragmentMoreBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView moreList) {
    this.moreList = moreList;
  }
}
