/*
 * Wraps a layout whose root is a single FrameLayout and declares no child views. bind rejects a
 * null root and casts it, and the inflate overloads inflate R.layout.layout_video_item_velmenix,
 * optionally attach it, and pass it to bind.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutVideoItemVelmenixBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutVideoItemVelmenixBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoItemVelmenixBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Apart from null, the only failure is a ClassCastException when the root is not a
    // FrameLayout.
    return new LayoutVideoItemVelmenixBinding((FrameLayout) rootView);
  }

  @NonNull
  public static LayoutVideoItemVelmenixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoItemVelmenixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_item_velmenix, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
