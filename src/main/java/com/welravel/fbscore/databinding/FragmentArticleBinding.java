package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.GenericStateView;
import com.welravel.fbscore.common.article.ArticleView;

/**
 * Holds the article screen's root frame and its article, state and progress views.
 */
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
}
