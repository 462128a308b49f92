/*
 * Binds the lineups formation layout: a ConstraintLayout root with a formation icon, a name and a
 * subtitle. inflate builds R.layout.layout_lineups_formation and calls bind. bind looks up the
 * icon, name and subtitle in that order and throws with the resource name of the first one
 * missing.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLineupsFormationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView formationName;

  public final ImageView formationIcon;

  public final TextView formationSubtitle;

  /**
   * The parameters come in the order icon, name, subtitle, root, which differs from the order the
   * fields are declared in; the root is last.
   */
  public LayoutLineupsFormationBinding(ImageView formationIcon, TextView formationName,
                                       TextView formationSubtitle, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.formationName = formationName;
    this.formationIcon = formationIcon;
    this.formationSubtitle = formationSubtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineupsFormationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and leaves id at the failed lookup for the message below.
    missingId: {
      id = R.id.formationIcon;
      ImageView formationIcon = ViewBindings.findChildViewById(rootView, id);
      if (formationIcon == null) {
        break missingId;
      }

      id = R.id.formationName;
      TextView formationName = ViewBindings.findChildViewById(rootView, id);
      if (formationName == null) {
        break missingId;
      }

      id = R.id.formationSubtitle;
      TextView formationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (formationSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It is passed in
      // the constructor's last position.
      return new LayoutLineupsFormationBinding(formationIcon, formationName, formationSubtitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLineupsFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineupsFormationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_lineups_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
