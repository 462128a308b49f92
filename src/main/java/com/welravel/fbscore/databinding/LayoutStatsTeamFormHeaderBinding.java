/*
 * Binds the stats team-form header, a ConstraintLayout root holding two form icons kept as
 * firstFormIcon and secondFormIcon. The inflate overloads inflate
 * R.layout.layout_stats_team_form_header without attaching, optionally add it to the parent, and
 * call bind. bind finds both icons beneath the root or throws NullPointerException naming the
 * first one missing.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStatsTeamFormHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstFormIcon;

  @NonNull
  public final ImageView secondFormIcon;

  public LayoutStatsTeamFormHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstFormIcon, @NonNull ImageView secondFormIcon) {
    this.rootView = rootView;
    this.firstFormIcon = firstFormIcon;
    this.secondFormIcon = secondFormIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatsTeamFormHeaderBinding bind(@NonNull View rootView) {
    int id;
    // firstFormIcon is checked before secondFormIcon, so when both are absent the message names
    // firstFormIcon only.
    missingId: {
      id = R.id.firstFormIcon;
      ImageView firstFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstFormIcon == null) {
        break missingId;
      }

      id = R.id.secondFormIcon;
      ImageView secondFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondFormIcon == null) {
        break missingId;
      }

      // The constructor stores the views unchecked; going through bind is what guarantees neither
      // icon field is null.
      return new LayoutStatsTeamFormHeaderBinding((ConstraintLayout) rootView, firstFormIcon, secondFormIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutStatsTeamFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static LayoutStatsTeamFormHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stats_team_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
