/*
 * Holds typed references to the nineteen child views of layout_stats_team_form. These are two
 * constraint Groups, a divider view, and eight views for each side covering opponent name, crest,
 * result icon, status, score, competition, date and a row view. bind resolves them by ID in field
 * order, home side before away side, and returns a binding only when all nineteen are present.
 * Otherwise it throws a NullPointerException naming the first absent ID. inflate builds the layout
 * and passes its root to bind, which casts it to ConstraintLayout.
 */
package com.welravel.fbscore.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.Group;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Team form row: one recent match for each side, split by a vertical line.
 */
public final class LayoutStatsTeamFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide a whole set of views together.
   */
  @NonNull
  public final Group homeGroup;

  @NonNull
  public final Group awayGroup;

  /**
   * Held as a plain View; bind requires only that a view with this ID exists.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final TextView homeOpponentName;

  @NonNull
  public final ImageView homeCrest;

  @NonNull
  public final ImageView homeResultIcon;

  @NonNull
  public final TextView homeStatus;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeCompetition;

  @NonNull
  public final TextView homeDate;

  /**
   * Held as a plain View, so only View methods such as click listeners or visibility apply to it
   * without a cast.
   */
  @NonNull
  public final View homeRow;

  @NonNull
  public final TextView awayOpponentName;

  @NonNull
  public final ImageView awayCrest;

  @NonNull
  public final ImageView awayResultIcon;

  @NonNull
  public final TextView awayStatus;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayCompetition;

  @NonNull
  public final TextView awayDate;

  @NonNull
  public final View awayRow;

  /**
   * Takes twenty views in a fixed order that the call in bind must match; home and away parameters
   * mirror each other and share types, so swapping a home view with its away twin would compile
   * and bind the wrong side.
   */
  public LayoutStatsTeamFormBinding(@NonNull ConstraintLayout rootView, @NonNull Group homeGroup, @NonNull Group awayGroup, @NonNull View verticalLine, @NonNull TextView homeOpponentName, @NonNull ImageView homeCrest, @NonNull ImageView homeResultIcon, @NonNull TextView homeStatus, @NonNull TextView homeScore, @NonNull TextView homeCompetition, @NonNull TextView homeDate, @NonNull View homeRow, @NonNull TextView awayOpponentName, @NonNull ImageView awayCrest, @NonNull ImageView awayResultIcon, @NonNull TextView awayStatus, @NonNull TextView awayScore, @NonNull TextView awayCompetition, @NonNull TextView awayDate, @NonNull View awayRow) {
    this.rootView = rootView;
    this.homeGroup = homeGroup;
    this.awayGroup = awayGroup;
    this.verticalLine = verticalLine;
    this.homeOpponentName = homeOpponentName;
    this.homeCrest = homeCrest;
    this.homeResultIcon = homeResultIcon;
    this.homeStatus = homeStatus;
    this.homeScore = homeScore;
    this.homeCompetition = homeCompetition;
    this.homeDate = homeDate;
    this.homeRow = homeRow;
    this.awayOpponentName = awayOpponentName;
    this.awayCrest = awayCrest;
    this.awayResultIcon = awayResultIcon;
    this.awayStatus = awayStatus;
    this.awayScore = awayScore;
    this.awayCompetition = awayCompetition;
    this.awayDate = awayDate;
    this.awayRow = awayRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatsTeamFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with the two Groups and the divider, then the home views, then the away
      // views, and this order decides which ID the exception names when several are absent.
      id = R.id.homeGroup;
      Group homeGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeGroup == null) {
        break missingId;
      }

      id = R.id.awayGroup;
      Group awayGroup = ViewBindings.findChildViewById(rootView, id);
      if (awayGroup == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.homeOpponentName;
      TextView homeOpponentName = ViewBindings.findChildViewById(rootView, id);
      if (homeOpponentName == null) {
        break missingId;
      }

      id = R.id.homeCrest;
      ImageView homeCrest = ViewBindings.findChildViewById(rootView, id);
      if (homeCrest == null) {
        break missingId;
      }

      id = R.id.homeResultIcon;
      ImageView homeResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeResultIcon == null) {
        break missingId;
      }

      id = R.id.homeStatus;
      TextView homeStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeStatus == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.homeCompetition;
      TextView homeCompetition = ViewBindings.findChildViewById(rootView, id);
      if (homeCompetition == null) {
        break missingId;
      }

      id = R.id.homeDate;
      TextView homeDate = ViewBindings.findChildViewById(rootView, id);
      if (homeDate == null) {
        break missingId;
      }

      id = R.id.homeRow;
      View homeRow = ViewBindings.findChildViewById(rootView, id);
      if (homeRow == null) {
        break missingId;
      }

      // Start of the away lookups; reaching this point means all eleven earlier views were found.
      id = R.id.awayOpponentName;
      TextView awayOpponentName = ViewBindings.findChildViewById(rootView, id);
      if (awayOpponentName == null) {
        break missingId;
      }

      id = R.id.awayCrest;
      ImageView awayCrest = ViewBindings.findChildViewById(rootView, id);
      if (awayCrest == null) {
        break missingId;
      }

      id = R.id.awayResultIcon;
      ImageView awayResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayResultIcon == null) {
        break missingId;
      }

      id = R.id.awayStatus;
      TextView awayStatus = ViewBindings.findChildViewById(rootView, id);
      if (awayStatus == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayCompetition;
      TextView awayCompetition = ViewBindings.findChildViewById(rootView, id);
      if (awayCompetition == null) {
        break missingId;
      }

      id = R.id.awayDate;
      TextView awayDate = ViewBindings.findChildViewById(rootView, id);
      if (awayDate == null) {
        break missingId;
      }

      id = R.id.awayRow;
      View awayRow = ViewBindings.findChildViewById(rootView, id);
      if (awayRow == null) {
        break missingId;
      }

      // Built only after all nineteen lookups succeed, so no field of the returned binding is
      // null; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutStatsTeamFormBinding((ConstraintLayout) rootView, homeGroup, awayGroup, verticalLine, homeOpponentName, homeCrest, homeResultIcon, homeStatus, homeScore, homeCompetition, homeDate, homeRow, awayOpponentName, awayCrest, awayResultIcon, awayStatus, awayScore, awayCompetition, awayDate, awayRow);
    }
    // For example, if homeDate is absent, id equals R.id.homeDate here, the later lookups from
    // homeRow through awayRow never run, and the message ends with the resource name of homeDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutStatsTeamFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatsTeamFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that a given parent only supplies layout params; adding to it is
    // left to attachToParent, which fails at addView when the parent is null.
    View root = inflater.inflate(R.layout.layout_stats_team_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
