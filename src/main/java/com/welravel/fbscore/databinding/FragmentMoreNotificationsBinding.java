/*
 * Binds the fragment_more_notifications layout, whose only exposed view is its FrameLayout root;
 * bind does no child lookups, only a null check and a cast.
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
 * More-notifications screen (unused): a bare frame.
 */
public final class FragmentMoreNotificationsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentMoreNotificationsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreNotificationsBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; a null root fails with a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentMoreNotificationsBinding((FrameLayout) rootView);
  }

  @NonNull
  public static FragmentMoreNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_more_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
