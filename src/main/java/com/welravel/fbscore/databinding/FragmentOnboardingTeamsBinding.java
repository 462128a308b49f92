/*
 * Gives typed access to the team-selection onboarding layout, including a nested binding for an
 * included competition item. bind looks up twelve children of a ConstraintLayout root in a fixed
 * order, binds the included item as soon as it is found, and throws a NullPointerException naming
 * the first id that is missing. The inflate overloads build the tree from
 * R.layout.fragment_onboarding_teams and pass it to bind.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class FragmentOnboardingTeamsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.barrier_view and typed only as View.
   */
  @NonNull
  public final View placeholderView;

  /**
   * A nested binding built by LayoutOnboardingTeamCompetitionItemBinding.bind from the view under
   * R.id.competition_item.
   */
  @NonNull
  public final LayoutOnboardingTeamCompetitionItemBinding competitionItem;

  /**
   * Found under R.id.container_view.
   */
  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatAutoCompleteTextView teamSearch;

  @NonNull
  public final RecyclerView teamsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView competitionsList;

  @NonNull
  public final ImageView imageView;

  /**
   * The constructor assigns the eleven references as given with no checks; bind is the path that
   * fills them from the layout.
   */
  public FragmentOnboardingTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeholderView,
      @NonNull LayoutOnboardingTeamCompetitionItemBinding competitionItem,
      @NonNull GenericStateView stateView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull AppCompatAutoCompleteTextView teamSearch, @NonNull RecyclerView teamsList,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView competitionsList,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.competitionItem = competitionItem;
    this.stateView = stateView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.teamSearch = teamSearch;
    this.teamsList = teamsList;
    this.progressBar = progressBar;
    this.competitionsList = competitionsList;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTeamsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.barrier_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // competition_item is fetched as a plain View because it is turned into a nested binding
      // right after the null check.
      id = R.id.competition_item;
      View competitionItem = ViewBindings.findChildViewById(rootView, id);
      if (competitionItem == null) {
        break missingId;
      }
      // The included view is bound at once, before the lookups that follow, so if that bind
      // throws, it does so before the later ids are checked.
      LayoutOnboardingTeamCompetitionItemBinding binding_competitionItem = LayoutOnboardingTeamCompetitionItemBinding.bind(competitionItem);

      id = R.id.container_view;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.teams_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.teams_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The TextInputLayout must be present for bind to succeed but is not kept; only team_search,
      // fetched next, is stored.
      id = R.id.team_search_layout;
      TextInputLayout teamSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamSearchLayout == null) {
        break missingId;
      }

      id = R.id.team_search;
      AppCompatAutoCompleteTextView teamSearch = ViewBindings.findChildViewById(rootView, id);
      if (teamSearch == null) {
        break missingId;
      }

      id = R.id.teams_list;
      RecyclerView teamsList = ViewBindings.findChildViewById(rootView, id);
      if (teamsList == null) {
        break missingId;
      }

      // The progress bar comes from R.id.teams_progress_bar, and the image below comes from
      // R.id.teams_image.
      id = R.id.teams_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.competitions_list;
      RecyclerView competitionsList = ViewBindings.findChildViewById(rootView, id);
      if (competitionsList == null) {
        break missingId;
      }

      id = R.id.teams_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new FragmentOnboardingTeamsBinding((ConstraintLayout) rootView, placeholderView,
          binding_competitionItem, stateView, firstText, secondText, thirdText, teamSearch,
          teamsList, progressBar, competitionsList, imageView);
    }
    // Example: with barrier_view and competition_item present but container_view absent, the
    // message ends in the name of container_view, since the two lookups before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOnboardingTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that the parent only supplies layout params; the flag below
    // controls attaching.
    View root = inflater.inflate(R.layout.fragment_onboarding_teams, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
