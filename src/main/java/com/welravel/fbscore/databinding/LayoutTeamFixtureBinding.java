/*
 * Binds the team fixture layout into an existing TeamFixtureView. Unlike the other bindings, its
 * only inflate overload takes the parent, inflates R.layout.layout_team_fixture directly into it,
 * and then binds the parent itself, so the parent doubles as the root. bind looks up the name
 * text, status text and FixtureView beneath that root and throws NullPointerException naming the
 * first id missing.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.FixtureView;
import com.welravel.fbscore.common.TeamFixtureView;

public final class LayoutTeamFixtureBinding implements ViewBinding {
  @NonNull
  public final TeamFixtureView teamFixture;

  /**
   * nameText holds the view with id teamName and dateText the view with id teamStatus, so field
   * names and ids do not match.
   */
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

  @NonNull
  public static LayoutTeamFixtureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teamName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.teamStatus;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fixtureView;
      FixtureView fixtureView = ViewBindings.findChildViewById(rootView, id);
      if (fixtureView == null) {
        break missingId;
      }

      return new LayoutTeamFixtureBinding((TeamFixtureView) rootView, nameText, dateText, fixtureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTeamFixtureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the lookups run over parent's
    // children, and parent must be a TeamFixtureView or the cast in bind throws
    // ClassCastException.
    inflater.inflate(R.layout.layout_team_fixture, parent);
    return bind(parent);
  }
}
