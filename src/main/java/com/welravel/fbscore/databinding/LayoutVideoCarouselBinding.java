package com.welravel.fbscore.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root and primaryList are both RecyclerViews. The constructor stores them as given without
 * checking whether they differ.
 */
public final class LayoutVideoCarouselBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView primaryList;

  public LayoutVideoCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView primaryList) {
    this.rootView = rootView;
    this.primaryList = primaryList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

}
