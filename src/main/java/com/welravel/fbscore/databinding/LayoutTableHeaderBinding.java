/*
 * Binds the standings header row: a ConstraintLayout root holding texts for team, played, wins,
 * draws, losses, goal difference and points, plus a Space. The inflate overloads inflate
 * R.layout.layout_table_header and pass the root to bind. bind looks up all eight children beneath
 * it before building the instance.
 */
package com.welravel.fbscore.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.Space;
import android.widget.TextView;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Standings header row: the column captions, under the same ids as the table row columns.
 */
public final class LayoutTableHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView draws;

  @NonNull
  public final TextView goalDifference;

  @NonNull
  public final TextView losses;

  @NonNull
  public final TextView played;

  @NonNull
  public final TextView points;

  /**
   * The only child that is not a TextView; bind requires it like the others, so removing it from
   * the layout makes binding fail.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView wins;

  /**
   * Parameters follow the same alphabetical order as the bind lookups; seven of them are
   * TextViews, so two swapped arguments would still compile.
   */
  public LayoutTableHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView draws, @NonNull TextView goalDifference, @NonNull TextView losses, @NonNull TextView played, @NonNull TextView points, @NonNull Space space, @NonNull TextView team, @NonNull TextView wins) {
    this.rootView = rootView;
    this.draws = draws;
    this.goalDifference = goalDifference;
    this.losses = losses;
    this.played = played;
    this.points = points;
    this.space = space;
    this.team = team;
    this.wins = wins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical id order, so with both points and team missing, the break happens
    // at points and the message names points.
    missingId: {
      id = R.id.draws;
      TextView draws = ViewBindings.findChildViewById(rootView, id);
      if (draws == null) {
        break missingId;
      }

      id = R.id.goalDifference;
      TextView goalDifference = ViewBindings.findChildViewById(rootView, id);
      if (goalDifference == null) {
        break missingId;
      }

      id = R.id.losses;
      TextView losses = ViewBindings.findChildViewById(rootView, id);
      if (losses == null) {
        break missingId;
      }

      id = R.id.played;
      TextView played = ViewBindings.findChildViewById(rootView, id);
      if (played == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.wins;
      TextView wins = ViewBindings.findChildViewById(rootView, id);
      if (wins == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; the root cast throws ClassCastException if the
      // header root is not a ConstraintLayout.
      return new LayoutTableHeaderBinding((ConstraintLayout) rootView, draws, goalDifference, losses, played, points, space, team, wins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only provides layout params at this point; the view is attached afterwards by addView
    // if asked, so bind always receives the header root.
    View root = inflater.inflate(R.layout.layout_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
