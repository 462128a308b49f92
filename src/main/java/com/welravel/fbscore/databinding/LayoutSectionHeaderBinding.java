/*
 * Holds typed references to the header TextView, the two icon ImageViews and the constraint Group
 * of layout_section_header. inflate builds the layout and passes its root to bind. bind looks up
 * the four children by ID and throws a NullPointerException naming the first one that is absent.
 * The root must be a ConstraintLayout for the cast to succeed.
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
 * Section header row: title, start and end icons, the group of both icons.
 */
public final class LayoutSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * can override visibility that was set on those views directly.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView header;

  /**
   * Arguments are stored as given; endIcon comes before startIcon both here and in bind, and since
   * both are ImageViews, swapping them would still compile.
   */
  public LayoutSectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull ImageView endIcon, @NonNull ImageView startIcon, @NonNull TextView header) {
    this.rootView = rootView;
    this.group = group;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only the descendants of rootView, so the root itself cannot satisfy any
      // of these IDs.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new LayoutSectionHeaderBinding((ConstraintLayout) rootView, group, endIcon, startIcon, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without being attached so that the parent's layout params apply; it is
    // attached only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
