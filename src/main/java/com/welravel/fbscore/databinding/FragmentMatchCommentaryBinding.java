/*
 * Binds the fragment_match_commentary layout: a ConstraintLayout root with a state view, a
 * swipe-to-refresh layout, tabs and a ViewPager2. inflate builds the tree and passes its root to
 * bind. bind requires all four children by id and throws NullPointerException naming the first
 * absent one.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welravel.fbscore.R;
import com.welravel.fbscore.common.GenericStateView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMatchCommentaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GenericStateView stateView;

  /**
   * Found under the id view_pager_refresh_layout, not refreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument goes to the matching final field; nothing is checked here, so direct callers
   * must pass non-null views themselves.
   */
  public FragmentMatchCommentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericStateView stateView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMatchCommentaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // If this id is missing, the message names view_pager_refresh_layout, the id in the layout,
      // not the field name.
      id = R.id.view_pager_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ViewPager2 is the last lookup, so a layout missing both it and the tab layout reports
      // tabLayout.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else ClassCastException.
      return new FragmentMatchCommentaryBinding((ConstraintLayout) rootView, stateView,
          refreshLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchCommentaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_match_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
