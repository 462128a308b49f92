package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.GenericStateView;
import com.welravel.fbscore.common.article.NestedScrollArticleView;

/**
 * Same shape as the article binding, but the article view is a NestedScrollArticleView.
 */
public final class FragmentLiveBlogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollArticleView articleView;

  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentLiveBlogBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollArticleView articleView, @NonNull GenericStateView stateView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.stateView = stateView;
    this.progressBar = progressBar;
  }
}
