/*
 * Binds the fragment_followed_competitions layout, a ConstraintLayout holding two recycler views,
 * a clear icon, an empty-state text, a state view and a search field. bind looks up eight ids in
 * order and throws NullPointerException naming the first absent one; only when all eight are found
 * does it build the binding. The search title and the text input layout must exist but are not
 * kept. The search text field found under tvSearch is exposed as searchInput.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.welravel.fbscore.common.GenericStateView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFollowedCompetitionsBinding implements ViewBinding {
  /**
   * Same object as rootView; both come from the constructor's single root argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView followedList;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView competitionsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final GenericStateView stateView;

  /**
   * Filled from the view with id tvSearch, not from an id named searchInput.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  public FragmentFollowedCompetitionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView followedList, @NonNull ImageView clearIcon,
      @NonNull RecyclerView competitionsList, @NonNull TextView emptyText,
      @NonNull GenericStateView stateView,
      @NonNull AppCompatAutoCompleteTextView searchInput) {
    this.rootLayout = rootView;
    this.rootView = rootView;
    this.followedList = followedList;
    this.clearIcon = clearIcon;
    this.competitionsList = competitionsList;
    this.emptyText = emptyText;
    this.stateView = stateView;
    this.searchInput = searchInput;
  }

  @NonNull
  public static FragmentFollowedCompetitionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.followedList;
      RecyclerView followedList = ViewBindings.findChildViewById(rootView, id);
      if (followedList == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.competitionsList;
      RecyclerView competitionsList = ViewBindings.findChildViewById(rootView, id);
      if (competitionsList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // searchTitle and tilSearch are presence checks: a layout without either fails here, though
      // neither reference reaches the constructor.
      id = R.id.searchTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatAutoCompleteTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Argument order must match the constructor: followedList, clearIcon, competitionsList,
      // emptyText, stateView, then the tvSearch view as searchInput.
      return new FragmentFollowedCompetitionsBinding((ConstraintLayout) rootView, followedList,
          clearIcon, competitionsList, emptyText, stateView, tvSearch);
    }
    // id keeps the last value assigned before the break, so the message names exactly the lookup
    // that failed, for example R.id.tilSearch if the input layout is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedCompetitionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then calling addView keeps bind working on the layout root; passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_followed_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
