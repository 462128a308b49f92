/*
 * Gives typed access to the onboarding container layout: a ConstraintLayout root with an image
 * button, a fragment container and two text views. bind finds the four children in a fixed order,
 * throws on the first one that is missing, and exposes all of them but the container. The inflate
 * overloads create the tree and reuse bind.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;

public final class FragmentOnboardingContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public FragmentOnboardingContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButton, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingContainerBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    // Order matters for the error only: with both image_button and first_text absent, the message
    // names image_button because it is checked first.
    missingId: {
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // onboarding_container must exist for bind to succeed, but no field keeps it.
      id = R.id.onboarding_container;
      FragmentContainerView onboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainer == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentOnboardingContainerBinding((ConstraintLayout) rootView, imageButton,
          firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given so layout params resolve, but attachment waits for the flag below.
    View root = inflater.inflate(R.layout.fragment_onboarding_container, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
