package com.welravel.fbscore.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root and nameText are both TextViews, so swapping the two constructor arguments would compile
 * unnoticed.
 */
public final class LayoutVersionNameItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView nameText;

  public LayoutVersionNameItemBinding(@NonNull TextView rootView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
