package com.welravel.fbscore.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root view is the list itself, so getRoot returns recyclerView. This class has no bind
 * method.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentNotificationSettingsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return recyclerView;
  }
}
