/*
 * Wraps a layout whose root is itself a TeamFixtureView, with no child lookups. bind rejects a
 * null root and casts it, passing the same view as both rootView and teamFixtureView, so both
 * fields refer to one object when built through bind.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.TeamFixtureView;

/**
 * rootView and teamFixtureView are both TeamFixtureView. The constructor does not check whether they
 * are distinct views.
 */
public final class LayoutTeamFixtureItemBinding implements ViewBinding {
  @NonNull
  public final TeamFixtureView rootView;

  @NonNull
  public final TeamFixtureView teamFixtureView;

  public LayoutTeamFixtureItemBinding(@NonNull TeamFixtureView rootView,
      @NonNull TeamFixtureView teamFixtureView) {
    this.rootView = rootView;
    this.teamFixtureView = teamFixtureView;
  }

  @Override
  @NonNull
  public TeamFixtureView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamFixtureItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new LayoutTeamFixtureItemBinding((TeamFixtureView) rootView, (TeamFixtureView) rootView);
  }

  @NonNull
  public static LayoutTeamFixtureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamFixtureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the TeamFixtureView root, not parent, reaches bind; a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_team_fixture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
