package com.welravel.fbscore.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.FixtureView;

public final class LayoutFixtureItemBinding implements ViewBinding {
  @NonNull
  public final FixtureView rootView;

  @NonNull
  public final FixtureView fixtureView;

  /**
   * Both arguments are FixtureViews, and nothing here requires them to be the same instance.
   */
  public LayoutFixtureItemBinding(@NonNull FixtureView rootView, @NonNull FixtureView fixtureView) {
    this.rootView = rootView;
    this.fixtureView = fixtureView;
  }

  @Override
  public FixtureView getRoot() {
    return rootView;
  }
}
