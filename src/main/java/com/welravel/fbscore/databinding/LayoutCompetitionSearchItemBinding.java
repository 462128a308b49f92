/*
 * Wraps a layout whose root is itself a TextView, so the binding holds just that one view and
 * needs no child lookups.
 */
package com.welravel.fbscore.databinding;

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
 * Competition search suggestion: a single text row.
 */
public final class LayoutCompetitionSearchItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutCompetitionSearchItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetitionSearchItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: with no child IDs to resolve, a null root is the one
    // failure it reports, and the message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a TextView.
    return new LayoutCompetitionSearchItemBinding((TextView) rootView);
  }

  @NonNull
  public static LayoutCompetitionSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompetitionSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated TextView becomes the whole binding, and attachToRoot is false so that attaching
    // is left to attachToParent.
    View root = inflater.inflate(R.layout.layout_competition_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
