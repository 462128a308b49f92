/*
 * Binds R.layout.fragment_match_news under a CoordinatorLayout root. bind() checks appBar,
 * article, refreshLayout, recycler and emptyView in that order and throws a NullPointerException
 * naming the first id it cannot find. inflate() builds the view tree and then binds it, so every
 * field of a returned binding is non-null.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.common.GenericStateView;
import com.welravel.fbscore.common.article.ArticleView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Match news tab: the preview article in the app bar over the refreshable news list.
 */
public final class FragmentMatchNewsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ArticleView article;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final GenericStateView emptyView;

  public FragmentMatchNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ArticleView article, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recycler, @NonNull GenericStateView emptyView) {
    this.emptyView = emptyView;
    this.rootView = rootView;
    this.appBar = appBar;
    this.article = article;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchNewsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it holds the id that came back
    // null. For example, a layout without recycler stops there and reports recycler, even if
    // emptyView is missing too.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.article;
      ArticleView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.emptyView;
      GenericStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentMatchNewsBinding((CoordinatorLayout) rootView, appBar, article, refreshLayout, recycler, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMatchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, while a given
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_match_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
