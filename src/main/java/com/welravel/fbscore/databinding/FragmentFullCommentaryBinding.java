/*
 * Binds the fragment_full_commentary layout: a FrameLayout root with a state view and a commentary
 * list. inflate builds the tree and passes the root to bind, which requires both children and
 * throws NullPointerException naming the first missing id.
 */
package com.welravel.fbscore.databinding;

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

public final class FragmentFullCommentaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GenericStateView stateView;

  /**
   * Looked up under the id recyclerView, so the layout must use that id for this list.
   */
  @NonNull
  public final RecyclerView commentaryList;

  public FragmentFullCommentaryBinding(@NonNull FrameLayout rootView,
      @NonNull GenericStateView stateView, @NonNull RecyclerView commentaryList) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.commentaryList = commentaryList;
  }

  @NonNull
  public static FragmentFullCommentaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // If stateView was found but this lookup fails, the message names recyclerView rather than
      // commentaryList.
      id = R.id.recyclerView;
      RecyclerView commentaryList = ViewBindings.findChildViewById(rootView, id);
      if (commentaryList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentFullCommentaryBinding((FrameLayout) rootView, stateView, commentaryList);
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
  public static FragmentFullCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullCommentaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added by addView after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_full_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
