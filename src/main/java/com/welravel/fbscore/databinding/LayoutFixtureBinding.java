/*
 * Binds the children of a merge layout that is inflated straight into a parent view, which then
 * acts as the binding's root. inflate requires that parent, attaches the layout to it and calls
 * bind on it. bind resolves fifteen child views by ID in a fixed order and throws on the first one
 * it cannot find. Unlike the other bindings here, the root is held only as a plain View, so bind
 * places no type requirement on it.
 */
package com.welravel.fbscore.databinding;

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
 * Children of FixtureView (layout_fixture is a merge layout inflated into it): teams, crests, scores, time, status, star, Super 6, extra info and broadcaster.
 */
public final class LayoutFixtureBinding implements ViewBinding {
  /**
   * The parent that the merge layout was inflated into, not a view that comes from the layout
   * itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView star;

  /**
   * Held as a plain View, like background, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View super6;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final ImageView homeTeamCrest;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final ImageView awayTeamCrest;

  @NonNull
  public final TextView matchStatusText;

  @NonNull
  public final TextView fixtureTime;

  @NonNull
  public final TextView fixtureDate;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final ImageView broadcasterLogo;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so one call
   * can show or hide all of them together.
   */
  @NonNull
  public final Group scoreGroup;

  /**
   * Takes sixteen parameters, many of them adjacent and of the same type, such as the team name
   * and score TextViews; the argument order must match bind exactly, because a swap would still
   * compile.
   */
  public LayoutFixtureBinding(@NonNull View rootView, @NonNull View background, @NonNull ImageView star, @NonNull View super6, @NonNull TextView homeTeamName, @NonNull TextView homeTeamScore, @NonNull ImageView homeTeamCrest, @NonNull TextView awayTeamName, @NonNull TextView awayTeamScore, @NonNull ImageView awayTeamCrest, @NonNull TextView matchStatusText, @NonNull TextView fixtureTime, @NonNull TextView fixtureDate, @NonNull TextView extraInfo, @NonNull ImageView broadcasterLogo, @NonNull Group scoreGroup) {
    this.rootView = rootView;
    this.background = background;
    this.star = star;
    this.super6 = super6;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.homeTeamCrest = homeTeamCrest;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.awayTeamCrest = awayTeamCrest;
    this.matchStatusText = matchStatusText;
    this.fixtureTime = fixtureTime;
    this.fixtureDate = fixtureDate;
    this.extraInfo = extraInfo;
    this.broadcasterLogo = broadcasterLogo;
    this.scoreGroup = scoreGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFixtureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so when several IDs are absent the exception names whichever
      // comes first in this sequence, starting with background.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.super6;
      View super6 = ViewBindings.findChildViewById(rootView, id);
      if (super6 == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamScore;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.homeTeamCrest;
      ImageView homeTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamCrest == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamScore;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.awayTeamCrest;
      ImageView awayTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamCrest == null) {
        break missingId;
      }

      id = R.id.matchStatusText;
      TextView matchStatusText = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusText == null) {
        break missingId;
      }

      id = R.id.fixtureTime;
      TextView fixtureTime = ViewBindings.findChildViewById(rootView, id);
      if (fixtureTime == null) {
        break missingId;
      }

      id = R.id.fixtureDate;
      TextView fixtureDate = ViewBindings.findChildViewById(rootView, id);
      if (fixtureDate == null) {
        break missingId;
      }

      id = R.id.extraInfo;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.broadcasterLogo;
      ImageView broadcasterLogo = ViewBindings.findChildViewById(rootView, id);
      if (broadcasterLogo == null) {
        break missingId;
      }

      id = R.id.scoreGroup;
      Group scoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (scoreGroup == null) {
        break missingId;
      }

      // The (View) cast cannot fail, so bind accepts any root whose descendants include all
      // fifteen IDs.
      return new LayoutFixtureBinding((View) rootView, background, star, super6, homeTeamName, homeTeamScore, homeTeamCrest, awayTeamName, awayTeamScore, awayTeamCrest, matchStatusText, fixtureTime, fixtureDate, extraInfo, broadcasterLogo, scoreGroup);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null, and it is
    // converted here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFixtureBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has nothing to inflate into without a parent, so a null parent is rejected up
    // front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the merged children to parent, so it is the parent, not the
    // return value, that bind searches.
    inflater.inflate(R.layout.layout_fixture, parent);
    return bind(parent);
  }
}
