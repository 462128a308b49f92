package com.welravel.fbscore.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is private while the four child views are public and unannotated; the constructor
 * stores them without null checks.
 */
public final class LayoutGenericStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView text;

  public final Button button;

  public final ImageView image;

  public final TextView title;

  public LayoutGenericStateViewBinding(@NonNull LinearLayout rootView, TextView text,
      Button button, ImageView image, TextView title) {
    this.rootView = rootView;
    this.text = text;
    this.button = button;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
