/*
 * Holds typed references to the crest image and the two text views of the item_fixture_footer
 * layout. inflate builds the layout and hands its root to bind, which looks up each child by ID in
 * a fixed order and throws on the first one that is absent. The root is cast to ConstraintLayout.
 */
package com.welravel.fbscore.databinding;

import android.widget.TextView;
import com.welravel.fbscore.databinding.ItemFixtureFooterBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Team footer of the lineups header: crest, team name and recent form.
 */
public final class ItemFixtureFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fixtureFooterIcon;

  @NonNull
  public final TextView fixtureFooterName;

  @NonNull
  public final TextView fixtureFooterForm;

  public ItemFixtureFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fixtureFooterIcon, @NonNull TextView fixtureFooterName, @NonNull TextView fixtureFooterForm) {
    this.rootView = rootView;
    this.fixtureFooterIcon = fixtureFooterIcon;
    this.fixtureFooterName = fixtureFooterName;
    this.fixtureFooterForm = fixtureFooterForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run icon, then name, then form, so when several IDs are absent the message names the
   * earliest of them in that order.
   */
  @NonNull
  public static ItemFixtureFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fixtureFooterIcon;
      ImageView fixtureFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (fixtureFooterIcon == null) {
        break missingId;
      }

      id = R.id.fixtureFooterName;
      TextView fixtureFooterName = ViewBindings.findChildViewById(rootView, id);
      if (fixtureFooterName == null) {
        break missingId;
      }

      id = R.id.fixtureFooterForm;
      TextView fixtureFooterForm = ViewBindings.findChildViewById(rootView, id);
      if (fixtureFooterForm == null) {
        break missingId;
      }

      return new ItemFixtureFooterBinding((ConstraintLayout) rootView, fixtureFooterIcon, fixtureFooterName, fixtureFooterForm);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFixtureFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fixture_footer, parent, false);
    // The view is added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
