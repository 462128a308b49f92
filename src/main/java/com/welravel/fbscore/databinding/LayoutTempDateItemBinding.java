/*
 * Wraps a layout whose root is a single TextView, exposed only through rootView and getRoot. bind
 * checks for a null root and casts it without any child lookup, and the inflate overloads inflate
 * R.layout.layout_temp_date_item and pass the root on to bind.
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

public final class LayoutTempDateItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutTempDateItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTempDateItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no missing-view path here: a root that is not a TextView fails with
    // ClassCastException.
    return new LayoutTempDateItemBinding((TextView) rootView);
  }

  @NonNull
  public static LayoutTempDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_temp_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
