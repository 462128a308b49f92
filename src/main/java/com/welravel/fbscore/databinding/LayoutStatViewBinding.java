/*
 * Holds typed references to three text views and a ProgressBar of layout_stat_view, resolved once
 * so callers avoid repeated lookups. A caller either inflates the layout through inflate, which
 * then calls bind, or calls bind on an existing root. bind throws a NullPointerException naming
 * the first of the four IDs it cannot find, and it requires the root to be a ConstraintLayout.
 */
package com.welravel.fbscore.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ProgressBar;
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
 * Match stat row: home value, stat name, away value and the comparison bar.
 */
public final class LayoutStatViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeStatText;

  @NonNull
  public final TextView statNameText;

  @NonNull
  public final TextView awayStatText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Three TextView parameters sit next to each other, so their order must match the call in bind;
   * swapping homeStatText and awayStatText would still compile.
   */
  public LayoutStatViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeStatText, @NonNull TextView statNameText, @NonNull TextView awayStatText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.homeStatText = homeStatText;
    this.statNameText = statNameText;
    this.awayStatText = awayStatText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run homeStatText, statNameText, awayStatText, then progressBar, so when two are
      // absent the earlier one is reported.
      id = R.id.homeStatText;
      TextView homeStatText = ViewBindings.findChildViewById(rootView, id);
      if (homeStatText == null) {
        break missingId;
      }

      id = R.id.statNameText;
      TextView statNameText = ViewBindings.findChildViewById(rootView, id);
      if (statNameText == null) {
        break missingId;
      }

      id = R.id.awayStatText;
      TextView awayStatText = ViewBindings.findChildViewById(rootView, id);
      if (awayStatText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutStatViewBinding((ConstraintLayout) rootView, homeStatText, statNameText, awayStatText, progressBar);
    }
    // id keeps the value from the failed lookup because every lookup assigns id first, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
