/*
 * Holds typed references to the views of the layout_compact_editorial_item layout: an image, two
 * text views, two constraint Groups and a placeholder view. bind resolves the six children by ID
 * and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException that names the first absent ID. inflate creates the layout and routes its
 * root through bind, so both paths run the same checks.
 */
package com.welravel.fbscore.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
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
 * Compact editorial card (video carousel): image, headline, duration, play badge and loading placeholder.
 */
public final class LayoutCompactEditorialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView duration;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so this one
   * field can show or hide several views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group playGroup;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loadingPlaceholder;

  public LayoutCompactEditorialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView headline, @NonNull TextView duration, @NonNull Group contentGroup, @NonNull Group playGroup, @NonNull View loadingPlaceholder) {
    this.rootView = rootView;
    this.image = image;
    this.headline = headline;
    this.duration = duration;
    this.contentGroup = contentGroup;
    this.playGroup = playGroup;
    this.loadingPlaceholder = loadingPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompactEditorialItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView: the root itself
      // never matches, and a root that is not a ViewGroup yields null for every lookup.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.playGroup;
      Group playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
        break missingId;
      }

      id = R.id.loadingPlaceholder;
      View loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, and it
      // runs only after every lookup has already succeeded.
      return new LayoutCompactEditorialItemBinding((ConstraintLayout) rootView, image, headline, duration, contentGroup, playGroup, loadingPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCompactEditorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompactEditorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // This is the one layout the binding is built for, and every ID looked up in bind must exist
    // in it.
    View root = inflater.inflate(R.layout.layout_compact_editorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
