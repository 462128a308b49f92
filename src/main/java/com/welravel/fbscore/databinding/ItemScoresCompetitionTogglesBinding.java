/*
 * Binds the scores competition toggles item: a FrameLayout root holding one TabLayout. inflate
 * builds R.layout.item_scores_competition_toggles and calls bind. bind requires competitionTabs,
 * throwing with its resource name if it is absent, and then casts the root. rootFrame and rootView
 * both refer to that root.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class ItemScoresCompetitionTogglesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public final FrameLayout rootView;

  public final TabLayout competitionTabs;

  /**
   * The single rootView argument fills both root fields.
   */
  public ItemScoresCompetitionTogglesBinding(FrameLayout rootView, TabLayout competitionTabs) {
    this.rootFrame = rootView;
    this.rootView = rootView;
    this.competitionTabs = competitionTabs;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoresCompetitionTogglesBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break reaches the throw, with id still holding competitionTabs.
    missingId: {
      id = R.id.competitionTabs;
      TabLayout competitionTabs = ViewBindings.findChildViewById(rootView, id);
      if (competitionTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemScoresCompetitionTogglesBinding((FrameLayout) rootView, competitionTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemScoresCompetitionTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoresCompetitionTogglesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout params. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_scores_competition_toggles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
