/*
 * Binds the fragment_match_lineups layout, a ConstraintLayout root holding a state view, a refresh
 * layout, tabs and a pager. It also holds match date, competition and team formation texts, colour
 * views, Compose hosts and two included fixture footers. bind looks up fourteen ids in a fixed
 * order and throws NullPointerException naming the first one absent. Each included footer is found
 * as a plain view and wrapped in an ItemFixtureFooterBinding as soon as it is found, so the
 * binding exposes nested bindings for them rather than raw views. The inflate overloads build the
 * tree and finish through bind.
 */
package com.welravel.fbscore.databinding;

import androidx.compose.ui.platform.ComposeView;
import com.welravel.fbscore.databinding.ItemFixtureFooterBinding;
import android.widget.TextView;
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

public final class FragmentMatchLineupsBinding implements ViewBinding {
  /**
   * Same object as rootView; the constructor stores its single root argument under both names.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The only pager in this binding, found under the id awayTeamLineupsViewPager.
   */
  @NonNull
  public final ViewPager2 awayTeamLineupsViewPager;

  @NonNull
  public final TextView matchDateTextView;

  @NonNull
  public final TextView competitionTextView;

  /**
   * A nested ItemFixtureFooterBinding created in bind from the view with id
   * homeTeamIncludeItemFixtureFooter, not the raw view.
   */
  @NonNull
  public final ItemFixtureFooterBinding homeTeamIncludeItemFixtureFooter;

  /**
   * Same as the home footer but built from the view with id awayTeamIncludeItemFixtureFooter.
   */
  @NonNull
  public final ItemFixtureFooterBinding awayTeamIncludeItemFixtureFooter;

  @NonNull
  public final TextView homeTeamFormationTextView;

  @NonNull
  public final TextView awayTeamFormationTextView;

  /**
   * Typed as plain View; bind requires only that a view with id homeTeamBackgroundColour exists,
   * not any subclass.
   */
  @NonNull
  public final View homeTeamBackgroundColour;

  @NonNull
  public final View awayTeamBackgroundColour;

  /**
   * A Compose host view for the home side; bind only finds it, and nothing in this binding sets
   * its content.
   */
  @NonNull
  public final ComposeView homeTeamLineupsComposeView;

  @NonNull
  public final ComposeView awayTeamLineupsComposeView;

  /**
   * Arguments are taken in this declared order and bind must pass them the same way; the two
   * footer arguments are bindings, not views.
   */
  public FragmentMatchLineupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericStateView stateView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 awayTeamLineupsViewPager, @NonNull TextView matchDateTextView, @NonNull TextView competitionTextView, @NonNull ItemFixtureFooterBinding homeTeamIncludeItemFixtureFooter, @NonNull ItemFixtureFooterBinding awayTeamIncludeItemFixtureFooter, @NonNull TextView homeTeamFormationTextView, @NonNull TextView awayTeamFormationTextView, @NonNull View homeTeamBackgroundColour, @NonNull View awayTeamBackgroundColour, @NonNull ComposeView homeTeamLineupsComposeView, @NonNull ComposeView awayTeamLineupsComposeView) {
    // Each field is final and assigned exactly once, so the reverse assignment order has no
    // effect.
    this.awayTeamLineupsComposeView = awayTeamLineupsComposeView;
    this.homeTeamLineupsComposeView = homeTeamLineupsComposeView;
    this.awayTeamBackgroundColour = awayTeamBackgroundColour;
    this.homeTeamBackgroundColour = homeTeamBackgroundColour;
    this.awayTeamFormationTextView = awayTeamFormationTextView;
    this.homeTeamFormationTextView = homeTeamFormationTextView;
    this.awayTeamIncludeItemFixtureFooter = awayTeamIncludeItemFixtureFooter;
    this.homeTeamIncludeItemFixtureFooter = homeTeamIncludeItemFixtureFooter;
    this.competitionTextView = competitionTextView;
    this.matchDateTextView = matchDateTextView;
    this.rootLayout = rootView;
    this.rootView = rootView;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.awayTeamLineupsViewPager = awayTeamLineupsViewPager;
  }

  @NonNull
  public static FragmentMatchLineupsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The refresh layout lives under view_pager_refresh_layout, so a missing one is reported by
      // that name.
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

      id = R.id.awayTeamLineupsViewPager;
      ViewPager2 awayTeamLineupsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLineupsViewPager == null) {
        break missingId;
      }

      id = R.id.matchDateTextView;
      TextView matchDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchDateTextView == null) {
        break missingId;
      }

      id = R.id.competitionTextView;
      TextView competitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (competitionTextView == null) {
        break missingId;
      }

      // Included layouts are first found as plain View, then bound separately below.
      id = R.id.homeTeamIncludeItemFixtureFooter;
      View homeTeamIncludeItemFixtureFooter = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamIncludeItemFixtureFooter == null) {
        break missingId;
      }
      // Wrapping happens here, before the away footer is looked up; the away lookup and everything
      // after it run only if this call returns.
      ItemFixtureFooterBinding binding_homeTeamIncludeItemFixtureFooter = ItemFixtureFooterBinding.bind(homeTeamIncludeItemFixtureFooter);

      id = R.id.awayTeamIncludeItemFixtureFooter;
      View awayTeamIncludeItemFixtureFooter = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamIncludeItemFixtureFooter == null) {
        break missingId;
      }
      // Same wrapping for the away footer, giving a second, independent ItemFixtureFooterBinding.
      ItemFixtureFooterBinding binding_awayTeamIncludeItemFixtureFooter = ItemFixtureFooterBinding.bind(awayTeamIncludeItemFixtureFooter);

      id = R.id.homeTeamFormationTextView;
      TextView homeTeamFormationTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamFormationTextView == null) {
        break missingId;
      }

      id = R.id.awayTeamFormationTextView;
      TextView awayTeamFormationTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamFormationTextView == null) {
        break missingId;
      }

      id = R.id.homeTeamBackgroundColour;
      View homeTeamBackgroundColour = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamBackgroundColour == null) {
        break missingId;
      }

      id = R.id.awayTeamBackgroundColour;
      View awayTeamBackgroundColour = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamBackgroundColour == null) {
        break missingId;
      }

      id = R.id.homeTeamLineupsComposeView;
      ComposeView homeTeamLineupsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLineupsComposeView == null) {
        break missingId;
      }

      // The last of the fourteen lookups; past it every local is non-null.
      id = R.id.awayTeamLineupsComposeView;
      ComposeView awayTeamLineupsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLineupsComposeView == null) {
        break missingId;
      }

      // Argument order follows the constructor, and the footer bindings are passed rather than the
      // found footer views; the root cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new FragmentMatchLineupsBinding((ConstraintLayout) rootView, stateView, refreshLayout,
          tabLayout, awayTeamLineupsViewPager, matchDateTextView, competitionTextView, binding_homeTeamIncludeItemFixtureFooter, binding_awayTeamIncludeItemFixtureFooter, homeTeamFormationTextView, awayTeamFormationTextView, homeTeamBackgroundColour, awayTeamBackgroundColour, homeTeamLineupsComposeView, awayTeamLineupsComposeView);
    }
    // For example, a layout lacking homeTeamFormationTextView passes the first eight lookups, both
    // footers included, and reports homeTeamFormationTextView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLineupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLineupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent; inflating unattached keeps the layout root
    // as the view given to bind.
    View root = inflater.inflate(R.layout.fragment_match_lineups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
