package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Exposes the competition TabLayout alongside its FrameLayout root; neither is checked for null.
 */
public final class ItemScoresCompetitionTogglesBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TabLayout competitionTabs;

  public ItemScoresCompetitionTogglesBinding(FrameLayout rootView, TabLayout competitionTabs) {
    this.rootView = rootView;
    this.competitionTabs = competitionTabs;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
