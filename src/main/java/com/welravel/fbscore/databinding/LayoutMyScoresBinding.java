/*
 * Binds the my-scores layout, a ConstraintLayout root around a RecyclerView named scoresList.
 * Inflating goes through bind, which looks up scoresList beneath the root and throws
 * NullPointerException naming its id if it is absent. Otherwise bind stores the root and the list.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutMyScoresBinding implements ViewBinding {
  /**
   * rootFrame and rootView are both set from the one constructor argument, so they always refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scoresList;

  public LayoutMyScoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scoresList) {
    this.rootFrame = rootView;
    this.rootView = rootView;
    this.scoresList = scoresList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyScoresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scoresList;
      RecyclerView scoresList = ViewBindings.findChildViewById(rootView, id);
      if (scoresList == null) {
        break missingId;
      }

      // The root cast happens only after scoresList was found; a root of another type with the
      // list present throws ClassCastException here.
      return new LayoutMyScoresBinding((ConstraintLayout) rootView, scoresList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMyScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind gets the scores root itself; addView then attaches
    // it when asked.
    View root = inflater.inflate(R.layout.layout_my_scores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
