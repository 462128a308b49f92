/*
 * Wraps a layout whose root is a single TextView, exposed as versionText. bind checks the root for
 * null and passes the same view as both rootView and versionText, so writing to versionText
 * changes getRoot() itself.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root and versionText are both TextViews, so swapping the two constructor arguments would compile
 * unnoticed.
 */
public final class LayoutVersionNameItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView versionText;

  public LayoutVersionNameItemBinding(@NonNull TextView rootView,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVersionNameItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, so a root of another type fails only at this cast, with
    // ClassCastException.
    return new LayoutVersionNameItemBinding((TextView) rootView, (TextView) rootView);
  }

  @NonNull
  public static LayoutVersionNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVersionNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params; attaching is done afterwards by addView so bind receives
    // the TextView root.
    View root = inflater.inflate(R.layout.layout_version_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
