/*
 * Binds the team fixtures and results layout, giving callers a state view, a RecyclerView and the
 * SwipeRefreshLayout root. inflate builds R.layout.fragment_team_fixtures_results and passes it to
 * bind. bind requires both children, then casts the root, and throws with the name of the first id
 * it cannot find. rootView and swipeRefreshRoot hold the same object.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.common.GenericStateView;

public final class FragmentTeamFixturesResultsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Found under the id fixturesStateView, which differs from the field name.
   */
  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshRoot;

  /**
   * Stores the views as given. bind passes the one root for both rootView and swipeRefreshRoot.
   */
  public FragmentTeamFixturesResultsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GenericStateView stateView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshRoot) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshRoot = swipeRefreshRoot;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamFixturesResultsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the return and leaves id at the missing view's id, which the
    // throw below reports by name.
    missingId: {
      id = R.id.fixturesStateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeRefreshLayout. It runs only after both
      // children were found.
      SwipeRefreshLayout swipeRefreshRoot = (SwipeRefreshLayout) rootView;

      // The same root object fills both the rootView and the swipeRefreshRoot parameters.
      return new FragmentTeamFixturesResultsBinding(swipeRefreshRoot, stateView, recyclerView,
          swipeRefreshRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTeamFixturesResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamFixturesResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_team_fixtures_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
