/*
 * Binds the button layout: a FrameLayout root around one Button. inflate builds
 * R.layout.layout_button and calls bind. bind requires the button, throwing with its resource name
 * if absent, then casts the root. rootFrame and rootView are the same object.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public final FrameLayout rootView;

  public final Button button;

  /**
   * Both root fields are set from the one argument.
   */
  public LayoutButtonBinding(FrameLayout rootView, Button button) {
    this.rootFrame = rootView;
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // If the button is absent, the break reaches the throw with id left at the button's id.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutButtonBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
