package com.welravel.fbscore.features.team;

import com.google.android.material.appbar.AppBarLayout;

public final class TeamAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final TeamFragment fragment;

  public TeamAppBarOffsetListener(TeamFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // Nothing is updated unless the fragment is added.
    if (!fragment.isAdded()) {
      return;
    }
    // Enabled only while the app bar is fully expanded; the header fades out as it collapses
    fragment.getBinding().swipeRefreshLayout.setEnabled(verticalOffset == 0);
    // Casting before dividing avoids integer division; with a scroll range of 300, offset 0 gives
    // alpha 1.0, offset -150 gives 0.5 and offset -300 gives 0.
    float alpha = 1.0F - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
    fragment.getBinding().toolbar.setAlpha(alpha);
  }
}
