package com.welravel.fbscore.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The whole layout is a single TextView, which getRoot returns directly; there are no child
 * fields.
 */
public final class LayoutTableHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutTableHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
