package com.welravel.fbscore.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutFullCommentaryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentaryIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView bodyText;

  public LayoutFullCommentaryBinding(@NonNull ImageView commentaryIcon, @NonNull TextView timeText,
      @NonNull TextView bodyText, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.commentaryIcon = commentaryIcon;
    this.timeText = timeText;
    this.bodyText = bodyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
