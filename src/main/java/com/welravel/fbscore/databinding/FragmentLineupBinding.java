/*
 * Binds the fragment_lineup layout, whose root is itself the lineup RecyclerView, so no child
 * lookup is done.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLineupBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView; bind passes the one root view for both arguments.
   */
  @NonNull
  public final RecyclerView lineupList;

  public FragmentLineupBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView lineupList) {
    this.rootView = rootView;
    this.lineupList = lineupList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView, since there are no lookups
    // that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts are to RecyclerView; a layout whose root is another type throws
    // ClassCastException.
    return new FragmentLineupBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
