package com.welravel.fbscore.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welravel.fbscore.R;
import com.welravel.fbscore.common.CollapsibleToolbarView;
import com.welravel.fbscore.common.GenericStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the match screen: app bar, collapsible toolbar, state view, tabs, header image and pager
 * under a CoordinatorLayout root.
 */
public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsibleToolbarView toolbar;

  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMatchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsibleToolbarView toolbar, @NonNull GenericStateView stateView,
      @NonNull TabLayout tabLayout, @NonNull ImageView headerImage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.headerImage = headerImage;
    this.viewPager = viewPager;
  }

  /**
   * Six lookups run in field order, and the first absent id is named in the NullPointerException.
   */
  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so views nested deeper in the
      // layout are still found; only the root itself is skipped.
      id = R.id.toolbar;
      CollapsibleToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is reached only when all six views were found.
      return new FragmentMatchBinding((CoordinatorLayout) rootView, appBar, toolbar, stateView,
          tabLayout, headerImage, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
