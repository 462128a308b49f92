/*
 * Binds the views of one video editorial card from the layout_video_editorial_item layout: a
 * ConstraintLayout root holding a thumbnail, title, date, duration, label and a ConstraintLayout
 * Group for the duration. The inflate overloads inflate the layout detached and pass its root to
 * bind. bind resolves the six children by id and returns a binding only if all are present;
 * otherwise it throws with the readable name of the first missing id.
 */
package com.welravel.fbscore.databinding;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Video editorial card: thumbnail, title, date, duration (with its group) and label.
 */
public final class LayoutVideoEditorialItemBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so showing
   * or hiding the duration goes through this rather than each view.
   */
  @NonNull
  public final Group durationGroup;

  @NonNull
  public final TextView label;

  /**
   * No lookups or checks here; bind is the path that confirms each view exists.
   */
  public LayoutVideoEditorialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView date, @NonNull TextView duration, @NonNull Group durationGroup, @NonNull TextView label) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.date = date;
    this.duration = duration;
    this.durationGroup = durationGroup;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoEditorialItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early exit, it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this block to the throw below; lookups go thumbnail, title,
    // date, duration, durationGroup, label, and the first missing one is reported.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationGroup;
      // The Group is looked up like any other child, so it must carry its own id in the layout.
      Group durationGroup = ViewBindings.findChildViewById(rootView, id);
      if (durationGroup == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Only reached once every child has been found; the cast of the root happens here.
      return new LayoutVideoEditorialItemBinding((ConstraintLayout) rootView, thumbnail, title, date, duration, durationGroup, label);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutVideoEditorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoEditorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached so the returned view is the card root, which bind needs; with
    // attach true inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_video_editorial_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
