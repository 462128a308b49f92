/*
 * Holds typed references to the views of the fragment_article layout: a FrameLayout root
 * containing an article view, a state view and a progress bar. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each child by id and either
 * returns a filled binding or throws, naming the first id it could not find. All fields are final
 * and set once in the constructor.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.GenericStateView;
import com.welravel.fbscore.common.article.ArticleView;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ArticleView articleView;

  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentArticleBinding(@NonNull FrameLayout rootView, @NonNull ArticleView articleView,
      @NonNull GenericStateView stateView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.stateView = stateView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; only a full success returns from inside it.
    missingId: {
      id = R.id.articleView;
      ArticleView articleView = ViewBindings.findChildViewById(rootView, id);
      if (articleView == null) {
        break missingId;
      }

      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new FragmentArticleBinding((FrameLayout) rootView, articleView, stateView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
