package com.welravel.fbscore.databinding;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * The whole layout is a single ComposeView, exposed both as rootView and through getRoot.
 */
public final class ItemComposeViewBinding implements ViewBinding {
  public final ComposeView rootView;

  public ItemComposeViewBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }
}
