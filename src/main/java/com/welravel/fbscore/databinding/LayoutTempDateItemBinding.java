package com.welravel.fbscore.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A single TextView is the entire layout. getRoot returns it and there are no other fields.
 */
public final class LayoutTempDateItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutTempDateItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
