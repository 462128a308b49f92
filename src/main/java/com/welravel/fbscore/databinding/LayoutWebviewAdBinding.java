package com.welravel.fbscore.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A single WebView makes up the whole layout, and getRoot returns it.
 */
public final class LayoutWebviewAdBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  public LayoutWebviewAdBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

}
