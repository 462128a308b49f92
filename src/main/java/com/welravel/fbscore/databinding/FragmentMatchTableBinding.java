/*
 * Binds the fragment_match_table layout: a FrameLayout root with a state view, a table list, a
 * refresh layout and a spinner. inflate builds the tree and passes its root to bind. bind requires
 * all four children in a fixed order and throws NullPointerException naming the first absent id.
 */
package com.welravel.fbscore.databinding;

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

public final class FragmentMatchTableBinding implements ViewBinding {
  /**
   * Same object as rootView; the constructor assigns its root argument to both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GenericStateView stateView;

  /**
   * Found under the id recyclerView.
   */
  @NonNull
  public final RecyclerView tableList;

  /**
   * Found under the id view_pager_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar spinner;

  public FragmentMatchTableBinding(@NonNull FrameLayout rootView,
      @NonNull GenericStateView stateView, @NonNull RecyclerView tableList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ProgressBar spinner) {
    this.spinner = spinner;
    this.rootLayout = rootView;
    this.rootView = rootView;
    this.stateView = stateView;
    this.tableList = tableList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMatchTableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // If this fails, the message names recyclerView, the layout id, not tableList.
      id = R.id.recyclerView;
      RecyclerView tableList = ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      id = R.id.view_pager_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The spinner is the last required child; once it is found every local passed below is
      // non-null.
      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMatchTableBinding((FrameLayout) rootView, stateView, tableList,
          refreshLayout, spinner);
    }
    // id still holds the failed lookup's id, for example R.id.spinner when only the spinner is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_match_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
