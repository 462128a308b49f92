package com.welravel.fbscore.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.TeamFixtureView;

/**
 * rootView and homeFixture are both TeamFixtureView. The constructor does not check whether they
 * are distinct views.
 */
public final class LayoutTeamFixtureItemBinding implements ViewBinding {
  @NonNull
  public final TeamFixtureView rootView;

  @NonNull
  public final TeamFixtureView homeFixture;

  public LayoutTeamFixtureItemBinding(@NonNull TeamFixtureView rootView,
      @NonNull TeamFixtureView homeFixture) {
    this.rootView = rootView;
    this.homeFixture = homeFixture;
  }

  @Override
  @NonNull
  public TeamFixtureView getRoot() {
    return rootView;
  }

}
