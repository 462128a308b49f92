/*
 * Holds typed references to the seven child views of layout_featured_editorial_item: two images,
 * four text views and one constraint Group. Instances come from bind, called either directly on an
 * inflated root or through inflate, which builds the layout first. bind resolves the children in
 * field order and returns only when all seven are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent ID.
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
 * Featured editorial card: large image, category, headline, date, icon and label.
 */
public final class LayoutFeaturedEditorialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * A Group whose visibility ConstraintLayout applies to every view it references, so a single
   * call changes all of those views at once.
   */
  @NonNull
  public final Group timeAgoGroup;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView labelTextView;

  /**
   * Parameter order must match the call in bind; several neighbouring parameters share a type, so
   * swapped arguments would still compile and bind the wrong view.
   */
  public LayoutFeaturedEditorialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView headlineTextView, @NonNull ImageView iconImageView, @NonNull TextView categoryTextView, @NonNull Group timeAgoGroup, @NonNull TextView dateTextView, @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.headlineTextView = headlineTextView;
    this.iconImageView = iconImageView;
    this.categoryTextView = categoryTextView;
    this.timeAgoGroup = timeAgoGroup;
    this.dateTextView = dateTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedEditorialItemBinding bind(@NonNull View rootView) {
    int id;
    // If categoryTextView is absent, for example, the block breaks with id set to
    // R.id.categoryTextView, and the lookups for timeAgoGroup, dateTextView and labelTextView are
    // skipped.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.timeAgoGroup;
      Group timeAgoGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoGroup == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new LayoutFeaturedEditorialItemBinding((ConstraintLayout) rootView, imageView, headlineTextView, iconImageView, categoryTextView, timeAgoGroup, dateTextView, labelTextView);
    }
    // The message is built from the resource name, so it reads "Missing required view with ID: "
    // followed by the package, id/ and the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFeaturedEditorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedEditorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply to the
    // root, and attachToParent then decides whether to add it; passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_featured_editorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
