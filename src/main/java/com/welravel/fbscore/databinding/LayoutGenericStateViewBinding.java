/*
 * Binds the generic state view layout: a LinearLayout root with a message text, a retry button, an
 * icon and a title. inflate builds R.layout.layout_generic_state_view and calls bind. bind
 * requires all four children, in that order, and throws with the resource name of the first one
 * missing. The root is private and reachable only through getRoot.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutGenericStateViewBinding implements ViewBinding {
  /**
   * Private, unlike the public child fields, so outside code gets the root only from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  public final TextView messageText;

  public final Button retryButton;

  public final ImageView stateIcon;

  public final TextView titleText;

  /**
   * Stores the views as given. The child parameters carry no non-null marking, but bind only ever
   * passes views it found.
   */
  public LayoutGenericStateViewBinding(@NonNull LinearLayout rootView, TextView messageText,
      Button retryButton, ImageView stateIcon, TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.stateIcon = stateIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericStateViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id left at that view's id. With several views
    // missing, the first in order is named.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutGenericStateViewBinding((LinearLayout) rootView, messageText, retryButton, stateIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGenericStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_generic_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
