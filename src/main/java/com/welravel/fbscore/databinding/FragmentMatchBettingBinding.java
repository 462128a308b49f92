/*
 * Binds the fragment_match_betting layout: a FrameLayout root holding a single image view found
 * under bettingView. inflate builds the tree and passes its root to bind, which throws
 * NullPointerException with the resource name if that image view is missing.
 */
package com.welravel.fbscore.databinding;

import android.widget.ImageView;
import android.widget.FrameLayout;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Match betting tab: a clickable betting banner in a frame.
 */
public final class FragmentMatchBettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bettingView;

  public FragmentMatchBettingBinding(@NonNull FrameLayout rootView, @NonNull ImageView bettingView) {
    this.rootView = rootView;
    this.bettingView = bettingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBettingBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has one exit: a null lookup breaks out to the
    // error path with id set to R.id.bettingView.
    missingId: {
      id = R.id.bettingView;
      ImageView bettingView = ViewBindings.findChildViewById(rootView, id);
      if (bettingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMatchBettingBinding((FrameLayout) rootView, bettingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMatchBettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_match_betting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
