/*
 * Gives typed access to a table layout with a state view, a progress bar and a list under a
 * ConstraintLayout root. bind looks up the three children in that order and throws naming the
 * first absent id. The inflate overloads create the tree and pass it to bind.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.welravel.fbscore.common.GenericStateView;

public final class FragmentTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.container_view.
   */
  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView tableList;

  /** The same view as tableList, under the name other callers use. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor assigns the references without checks; bind is what fills them from the
   * layout.
   */
  public FragmentTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericStateView stateView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView tableList) {
    this.recyclerView = tableList;
    this.rootView = rootView;
    this.stateView = stateView;
    this.progressBar = progressBar;
    this.tableList = tableList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    // Example: if progress_bar and recycler_view are both absent, the message names progress_bar,
    // the first of them checked.
    missingId: {
      id = R.id.container_view;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView tableList = ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new FragmentTableBinding((ConstraintLayout) rootView, stateView, progressBar,
          tableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the flag below decides attachment.
    View root = inflater.inflate(R.layout.fragment_table, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
