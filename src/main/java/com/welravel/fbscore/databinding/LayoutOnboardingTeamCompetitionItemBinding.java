/*
 * Binds the onboarding row for a team or competition: a ConstraintLayout root with a logo image, a
 * title text and a second image. bind looks these up in that order beneath the root and throws
 * NullPointerException naming the first one missing. The inflate overloads inflate
 * R.layout.layout_onboarding_team_competition_item and then call bind, and getRoot returns the
 * root the binding was built from.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;

public final class LayoutOnboardingTeamCompetitionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id team_logo_image, so the layout id and this field name differ.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView secondaryImage;

  public LayoutOnboardingTeamCompetitionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull ImageView secondaryImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.secondaryImage = secondaryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingTeamCompetitionItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.team_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondary_image;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast to ConstraintLayout can
      // still throw ClassCastException for a root of another type.
      return new LayoutOnboardingTeamCompetitionItemBinding((ConstraintLayout) rootView, logoImage,
          titleText, secondaryImage);
    }
    // id holds the last id tried, so if only secondary_image is missing, the message names
    // secondary_image even though the logo and title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOnboardingTeamCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingTeamCompetitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_onboarding_team_competition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
