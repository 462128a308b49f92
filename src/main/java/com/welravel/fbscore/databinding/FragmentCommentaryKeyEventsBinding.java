/*
 * Binds the fragment_commentary_key_events layout: a FrameLayout root with a state view, a
 * recycler view and a progress bar. inflate creates the tree and passes its root to bind. bind
 * requires all three children by id before building the binding; the first missing one ends the
 * search and raises NullPointerException with its resource name.
 */
package com.welravel.fbscore.databinding;

import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.welravel.fbscore.common.GenericStateView;

public final class FragmentCommentaryKeyEventsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentCommentaryKeyEventsBinding(@NonNull FrameLayout rootView,
      @NonNull GenericStateView stateView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar) {
    // Assignment order does not matter here; every field is final and set exactly once from its
    // matching argument.
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCommentaryKeyEventsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws ClassCastException otherwise, after all
      // three child lookups have already passed.
      return new FragmentCommentaryKeyEventsBinding((FrameLayout) rootView, stateView,
          recyclerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentaryKeyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentaryKeyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with parent.addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_commentary_key_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
