/*
 * Inflates and binds the fragment_match layout under a CoordinatorLayout root. bind looks up seven
 * children by id in a fixed order: the app bar, collapsible toolbar, state view, tab layout,
 * placeholder image, match pager and toolbar. It throws NullPointerException naming the first
 * absent one. The constructor stores each child in a final field, exposing the pager under two
 * names. Both inflate overloads finish through bind, so every inflated binding has passed the same
 * checks.
 */
package com.welravel.fbscore.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
 * Binds the match screen: app bar, collapsible collapsibleToolbar, state view, tabs, header image and pager
 * under a CoordinatorLayout root.
 */
public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsibleToolbarView collapsibleToolbar;

  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final ViewPager2 matchPager;

  /** The same view as matchPager, under the name other callers use. */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The androidx.appcompat Toolbar found under id toolbar, distinct from the collapsibleToolbar
   * field.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentMatchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsibleToolbarView collapsibleToolbar, @NonNull GenericStateView stateView,
      @NonNull TabLayout tabLayout, @NonNull ImageView placeholderImage,
      @NonNull ViewPager2 matchPager, @NonNull Toolbar toolbar) {
    // matchPager and viewPager get the same argument, so both fields point to one ViewPager2.
    this.toolbar = toolbar;
    this.viewPager = matchPager;
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsibleToolbar = collapsibleToolbar;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.placeholderImage = placeholderImage;
    this.matchPager = matchPager;
  }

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

      id = R.id.collapsibleToolbar;
      CollapsibleToolbarView collapsibleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleToolbar == null) {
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

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      // Looked up as matchPager; the object found here becomes both matchPager and viewPager.
      id = R.id.matchPager;
      ViewPager2 matchPager = ViewBindings.findChildViewById(rootView, id);
      if (matchPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout; all seven
      // children are non-null at this point.
      return new FragmentMatchBinding((CoordinatorLayout) rootView, appBar, collapsibleToolbar, stateView,
          tabLayout, placeholderImage, matchPager, toolbar);
    }
    // For example, if the tab layout is missing, the first three lookups pass, id holds
    // R.id.tabLayout, and the message ends with its package:id/tabLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater itself never attaches, so bind
    // always receives the fragment_match root.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
