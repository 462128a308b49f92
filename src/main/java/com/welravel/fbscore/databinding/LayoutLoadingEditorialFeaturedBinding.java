/*
 * Wraps the layout R.layout.layout_loading_editorial_featured, holding only its FrameLayout root.
 * bind null-checks and casts the root, and there are no child fields to look up.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingEditorialFeaturedBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind after the cast has checked the root type.
   */
  private LayoutLoadingEditorialFeaturedBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingEditorialFeaturedBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutLoadingEditorialFeaturedBinding((FrameLayout) rootView);
  }

  @NonNull
  public static LayoutLoadingEditorialFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingEditorialFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params. When attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_loading_editorial_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
