/*
 * Binds the fragment_news layout, whose root is a SwipeRefreshLayout holding a state view, a
 * divider, a news list and a loading indicator. bind looks up four ids in order, treats the root
 * itself as the refresh layout, and throws NullPointerException naming the first absent id.
 * Several fields are aliases: rootLayout, rootView and refreshLayout all hold the root, while
 * stateView and newsList each appear under a second name.
 */
package com.welravel.fbscore.databinding;

import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.welravel.fbscore.common.GenericStateView;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Same object as rootView and refreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final GenericStateView stateView;

  /**
   * Found under id view_pager_news_feed_topshelf_divider and typed as plain View, so any view
   * class satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /** The same view as stateView, under the name other callers use. */
  @NonNull
  public final GenericStateView informationView;

  /** The same view as newsList, under the name other callers use. */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loadingIndicator;

  public FragmentNewsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GenericStateView stateView, @NonNull View dividerView,
      @NonNull RecyclerView newsList, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ProgressBar loadingIndicator) {
    // All nine fields are final and set once from six arguments; the aliases are filled from the
    // same arguments as their originals.
    this.loadingIndicator = loadingIndicator;
    this.listView = newsList;
    this.informationView = stateView;
    this.rootLayout = rootView;
    this.rootView = rootView;
    this.stateView = stateView;
    this.dividerView = dividerView;
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.view_pager_news_feed_topshelf_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The list lives under the shared id recyclerView, so that is the name reported if it is
      // missing.
      id = R.id.recyclerView;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      // The root view is itself the refresh layout.
      final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException even when the loading indicator is also missing.
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded and the root has already been cast once.
      return new FragmentNewsBinding((SwipeRefreshLayout) rootView, stateView, dividerView,
          newsList, refreshLayout, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater never attaches, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
