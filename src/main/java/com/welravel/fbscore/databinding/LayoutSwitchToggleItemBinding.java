/*
 * Binds a toggle row: a LinearLayout root holding a label text and a SwitchMaterial. An extra
 * two-argument inflate inflates R.layout.layout_switch_toggle_item against a parent without
 * attaching and does the label_text then toggle_switch lookups inline. The other inflate overloads
 * go through bind, which runs the same lookups. Either path throws NullPointerException naming the
 * first missing id, and the caller must attach the two-argument result itself.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class LayoutSwitchToggleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  public LayoutSwitchToggleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText, @NonNull SwitchMaterial toggleSwitch) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    View root = inflater.inflate(R.layout.layout_switch_toggle_item, parent, false);
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(root, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so another root type
      // fails with ClassCastException, not the missing-view exception.
      return new LayoutSwitchToggleItemBinding((LinearLayout) root, labelText, toggleSwitch);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSwitchToggleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new LayoutSwitchToggleItemBinding((LinearLayout) rootView, labelText, toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSwitchToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no flag this resolves to the three-argument overload, not the
    // two-argument one above, so the row is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_switch_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
