/*
 * Gives typed access to the scores layout: a date picker, header and footer views, a state view, a
 * list and a swipe-to-refresh container under a ConstraintLayout root. bind looks up seven
 * children in a fixed order and throws on the first one that is missing, and the inflate overloads
 * create the tree and reuse bind. Several fields are aliases set in the constructor, so the same
 * list, refresh container and state view can be reached under more than one name.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.welravel.fbscore.common.GenericStateView;
import com.welravel.fbscore.features.scores.DatePickerView;

public final class FragmentScoresBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final View headerView;

  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final RecyclerView scoresList;

  @NonNull
  public final View footerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /** The same view as scoresList, under the name other callers use. */
  @NonNull
  public final RecyclerView fixturesRecyclerView;
  /** The same view as scoresList, under the name ScrollToTopRunnable uses. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as swipeRefresh, under the name other callers use. */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /** The same view as stateView, under the name other callers use. */
  @NonNull
  public final GenericStateView action;

  /**
   * Each alias is assigned from the same argument as its main field, so scoresList,
   * fixturesRecyclerView and recyclerView are one object, and changes through any of them apply to
   * all three.
   */
  public FragmentScoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView datePicker, @NonNull View headerView,
      @NonNull GenericStateView stateView, @NonNull RecyclerView scoresList,
      @NonNull View footerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.action = stateView;
    this.swipeRefreshLayout = swipeRefresh;
    this.fixturesRecyclerView = scoresList;
    this.recyclerView = scoresList;
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.headerView = headerView;
    this.stateView = stateView;
    this.scoresList = scoresList;
    this.footerView = footerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoresBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // The logo icon is required but not stored; a layout without R.id.logo_icon makes bind throw
      // before any other lookup.
      id = R.id.logo_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The state view is found under R.id.scores_state_view, and the list below under
      // R.id.recycler_view.
      id = R.id.scores_state_view;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView scoresList = ViewBindings.findChildViewById(rootView, id);
      if (scoresList == null) {
        break missingId;
      }

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentScoresBinding((ConstraintLayout) rootView, datePicker, headerView,
          stateView, scoresList, footerView, swipeRefresh);
    }
    // Example: with recycler_view absent, the error names that id, because logo_icon through
    // scores_state_view were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the parent for layout params only; attaching follows the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_scores, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
