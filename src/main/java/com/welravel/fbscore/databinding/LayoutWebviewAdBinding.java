/*
 * Wraps a layout whose root is a WebView, with no child views to look up. bind rejects a null root
 * and casts it, and the inflate overloads inflate R.layout.layout_webview_ad unattached, add it to
 * parent when asked, and pass the root to bind.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static LayoutWebviewAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView fails here with ClassCastException.
    return new LayoutWebviewAdBinding((WebView) rootView);
  }

  @NonNull
  public static LayoutWebviewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_webview_ad, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
