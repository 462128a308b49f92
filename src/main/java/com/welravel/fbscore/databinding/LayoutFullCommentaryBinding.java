/*
 * Binds the full commentary layout: a ConstraintLayout root with an icon, a time text and a body
 * text. inflate builds R.layout.layout_full_commentary and calls bind. bind looks up the icon,
 * then the time, then the body, and throws with the resource name of the first one missing.
 * rootLayout and rootView name the same root.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutFullCommentaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentaryIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView bodyText;

  /**
   * Unlike most bindings here, the root comes last in the parameter list, after the three child
   * views.
   */
  public LayoutFullCommentaryBinding(@NonNull ImageView commentaryIcon, @NonNull TextView timeText,
      @NonNull TextView bodyText, ConstraintLayout rootView) {
    // Both root fields are filled from the one rootView argument.
    this.rootLayout = rootView;
    this.rootView = rootView;
    this.commentaryIcon = commentaryIcon;
    this.timeText = timeText;
    this.bodyText = bodyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullCommentaryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. Because checks run in order, a missing icon
    // is reported before a missing time or body.
    missingId: {
      id = R.id.commentaryIcon;
      ImageView commentaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentaryIcon == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and its position
      // matches the constructor's last parameter.
      return new LayoutFullCommentaryBinding(commentaryIcon, timeText, bodyText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFullCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullCommentaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_full_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
