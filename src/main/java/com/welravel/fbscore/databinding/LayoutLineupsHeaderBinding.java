/*
 * Binds the lineups header layout: a LinearLayout root with a header text and a header icon.
 * inflate builds R.layout.layout_lineups_header and calls bind. bind looks up the text and then
 * the icon, throws with the resource name of the first one missing, and casts the root once both
 * are found.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutLineupsHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView headerText;

  public final ImageView headerIcon;

  /**
   * Stores the views as given, with no check that they share one tree.
   */
  public LayoutLineupsHeaderBinding(LinearLayout rootView, TextView headerText,
      ImageView headerIcon) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerIcon = headerIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineupsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, with id still holding the missing view's id.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLineupsHeaderBinding((LinearLayout) rootView, headerText, headerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLineupsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineupsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params. When attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_lineups_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
