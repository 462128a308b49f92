package com.welravel.fbscore.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.FixtureView;
import com.welravel.fbscore.common.TeamFixtureView;

/**
 * The root is teamFixture itself, returned by getRoot, with no separate rootView field. nameText
 * and dateText share a type, so their constructor order matters.
 */
public final class LayoutTeamFixtureBinding implements ViewBinding {
  @NonNull
  public final TeamFixtureView teamFixture;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FixtureView fixtureView;

  public LayoutTeamFixtureBinding(@NonNull TeamFixtureView teamFixture,
      @NonNull TextView nameText, @NonNull TextView dateText, @NonNull FixtureView fixtureView) {
    this.teamFixture = teamFixture;
    this.nameText = nameText;
    this.dateText = dateText;
    this.fixtureView = fixtureView;
  }

  @Override
  @NonNull
  public TeamFixtureView getRoot() {
    return teamFixture;
  }

}
