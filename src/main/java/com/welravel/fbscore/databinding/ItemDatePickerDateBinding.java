/*
 * Binds the date picker date item: a LinearLayout root with two TextViews, dayText and dateLabel.
 * inflate builds R.layout.item_date_picker_date and calls bind. bind looks up dayText first, then
 * dateLabel, and throws with the resource name of the first one missing before casting the root.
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

public final class ItemDatePickerDateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView dayText;

  public final TextView dateLabel;

  /**
   * Stores the views as given, without checking that they come from one inflated tree.
   */
  public ItemDatePickerDateBinding(LinearLayout rootView, TextView dayText, TextView dateLabel) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.dateLabel = dateLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerDateBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. If both views are missing, only dayText is named.
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDatePickerDateBinding((LinearLayout) rootView, dayText, dateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDatePickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_date_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
