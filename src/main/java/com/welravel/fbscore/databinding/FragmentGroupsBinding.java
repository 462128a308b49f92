/*
 * Binds the fragment_groups layout, whose only exposed view is its FrameLayout root; there are no
 * child lookups, so bind only checks for null and casts.
 */
package com.welravel.fbscore.databinding;

import android.widget.FrameLayout;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Groups screen (unused): a bare frame.
 */
public final class FragmentGroupsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentGroupsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException that names rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new FragmentGroupsBinding((FrameLayout) rootView);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
