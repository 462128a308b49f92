/*
 * Binds the fragment_match_stats layout: a FrameLayout root with an error text, a stats list, a
 * refresh layout, a progress spinner and a state view. inflate builds the tree and passes its root
 * to bind. bind looks up five ids in a fixed order and throws NullPointerException naming the
 * first absent one.
 */
package com.welravel.fbscore.databinding;

import android.widget.TextView;

import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.welravel.fbscore.common.GenericStateView;

public final class FragmentMatchStatsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under id statsError; bind requires it regardless of its visibility.
   */
  @NonNull
  public final TextView statsError;

  /**
   * Found under the shared id recyclerView rather than an id named statsList.
   */
  @NonNull
  public final RecyclerView statsList;

  /**
   * Found under id view_pager_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar progressSpinner;

  /** The error state with its retry action. */
  @NonNull
  public final com.welravel.fbscore.common.GenericStateView stateView;

  public FragmentMatchStatsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView statsError, @NonNull RecyclerView statsList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ProgressBar progressSpinner,
      @NonNull com.welravel.fbscore.common.GenericStateView stateView) {
    // All six fields are final and each is assigned once, so the order here has no effect.
    this.stateView = stateView;
    this.progressSpinner = progressSpinner;
    this.rootView = rootView;
    this.statsError = statsError;
    this.statsList = statsList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Checks statsError, recyclerView and view_pager_refresh_layout in that order, and reports the
   * first one absent.
   */
  @NonNull
  public static FragmentMatchStatsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.statsError;
      TextView statsError = ViewBindings.findChildViewById(rootView, id);
      if (statsError == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView statsList = ViewBindings.findChildViewById(rootView, id);
      if (statsList == null) {
        break missingId;
      }

      id = R.id.view_pager_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Beyond the three ids above, the spinner and then the state view must also be present.
      id = R.id.progressSpinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.stateView;
      // Uses the fully qualified class name; it is the same GenericStateView type as the import.
      com.welravel.fbscore.common.GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout; all five children are non-null
      // here.
      return new FragmentMatchStatsBinding((FrameLayout) rootView, statsError, statsList,
          refreshLayout, progressSpinner, stateView);
    }
    // For example, if progressSpinner is missing, id holds R.id.progressSpinner when the block is
    // left, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_match_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
