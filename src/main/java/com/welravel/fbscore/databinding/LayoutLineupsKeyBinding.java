/*
 * Wraps the lineups key layout, holding only its ConstraintLayout root, with no child fields. bind
 * null-checks and casts that root, and it is the only way to build an instance.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLineupsKeyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Private, so the cast in bind is the only check on the root type.
   */
  private LayoutLineupsKeyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineupsKeyBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutLineupsKeyBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static LayoutLineupsKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineupsKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lineups_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
