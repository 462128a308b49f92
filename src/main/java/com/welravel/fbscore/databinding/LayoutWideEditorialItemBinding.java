/*
 * Binds the views of one wide editorial row from the layout_wide_editorial_item layout: a
 * ConstraintLayout root with an image, an icon, category, headline, subtitle and date texts, and a
 * Group named timeAgoGroup. Inflation always happens detached, with optional attachment through
 * addView afterwards, and then bind resolves every child by id. bind either returns a complete
 * binding or throws naming the first id it could not find, so callers never see null fields.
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
 * Wide editorial row: image, category, headline, subtitle, date and icon.
 */
public final class LayoutWideEditorialItemBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the root to this type after its lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryText;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references together; dateText
   * is still bound separately so its text can be set directly.
   */
  @NonNull
  public final Group timeAgoGroup;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Assigns the views directly; validation happens only in bind.
   */
  public LayoutWideEditorialItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryText, @NonNull Group timeAgoGroup, @NonNull TextView dateText, @NonNull ImageView image, @NonNull TextView subtitleText, @NonNull TextView headlineText, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.timeAgoGroup = timeAgoGroup;
    this.dateText = dateText;
    this.image = image;
    this.subtitleText = subtitleText;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWideEditorialItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Early-exit block: each null lookup breaks to the throw below. The order is categoryText,
    // timeAgoGroup, dateText, image, subtitleText, headlineText, iconImage, so a layout missing
    // both image and iconImage is reported as missing image.
    missingId: {
      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.timeAgoGroup;
      // The Group needs its own id in the layout, as it is found by the same child search as the
      // views.
      Group timeAgoGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoGroup == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root is cast here.
      return new LayoutWideEditorialItemBinding((ConstraintLayout) rootView, categoryText, timeAgoGroup, dateText, image, subtitleText, headlineText, iconImage);
    }
    // Readable resource name of the missing id, for example com.welravel.fbscore:id/image, so the
    // error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so bind's @NonNull result holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWideEditorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the row's root layout_ params apply only once it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWideEditorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false even when attaching, because inflate would otherwise return the
    // parent and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.layout_wide_editorial_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }
}
