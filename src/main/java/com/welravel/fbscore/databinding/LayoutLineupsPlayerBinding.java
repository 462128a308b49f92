/*
 * Binds the lineups player layout: a LinearLayout root with a FlexboxLayout for tags and a player
 * name TextView. inflate builds R.layout.layout_lineups_player and calls bind. bind looks up the
 * tags layout, then the name, and throws with the resource name of the first one missing.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class LayoutLineupsPlayerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines as
   * needed.
   */
  public final FlexboxLayout tagsLayout;

  public final TextView playerName;

  public LayoutLineupsPlayerBinding(LinearLayout rootView, FlexboxLayout tagsLayout,
      TextView playerName) {
    this.rootView = rootView;
    this.tagsLayout = tagsLayout;
    this.playerName = playerName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineupsPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup, so a missing tags layout is reported before a
    // missing name.
    missingId: {
      id = R.id.tagsLayout;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLineupsPlayerBinding((LinearLayout) rootView, tagsLayout, playerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLineupsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineupsPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_lineups_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
