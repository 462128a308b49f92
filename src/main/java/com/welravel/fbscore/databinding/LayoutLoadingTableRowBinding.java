package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps the layout R.layout.layout_loading_table_row, holding only its root as a plain View. bind
 * accepts a root of any view type and rejects only null.
 */
public final class LayoutLoadingTableRowBinding implements ViewBinding {
  private final View rootView;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private LayoutLoadingTableRowBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTableRowBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". No other check is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is to View itself, so it cannot fail for any non-null root.
    return new LayoutLoadingTableRowBinding((View) rootView);
  }

  @NonNull
  public static LayoutLoadingTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_loading_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
