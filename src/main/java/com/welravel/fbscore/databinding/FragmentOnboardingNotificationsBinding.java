/*
 * Gives typed access to the notifications onboarding layout. bind requires nine children under a
 * ConstraintLayout root, checks them in a fixed order and reports the first absent id in a
 * NullPointerException, yet the binding keeps only five of them. The inflate overloads create the
 * tree from R.layout.fragment_onboarding_notifications and pass it to bind.
 */
package com.welravel.fbscore.databinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;

public final class FragmentOnboardingNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Holds the view found under R.id.notification_image, not one under an id named image_view.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  /**
   * The constructor stores the given views without checks; bind is the path that passes in only
   * views it has found.
   */
  public FragmentOnboardingNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButton, @NonNull ImageView imageView,
      @NonNull TextView secondText, @NonNull TextView descriptionText, @NonNull ExtendedFloatingActionButton actionButton) {
    this.actionButton = actionButton;
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.secondText = secondText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    // Lookups run top to bottom, so a layout missing both first_text and description_text reports
    // first_text.
    missingId: {
      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // onboarding_container, first_text, notification_barrier and notification_text are each
      // required here but not stored in the binding.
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

      // A Barrier is a ConstraintLayout helper view, so findChildViewById can return it like any
      // other child; its absence aborts bind.
      id = R.id.notification_barrier;
      Barrier notificationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarrier == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ExtendedFloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // notificationImage fills the imageView parameter; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentOnboardingNotificationsBinding((ConstraintLayout) rootView, imageButton,
          notificationImage, secondText, descriptionText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root the parent's layout params
    // and leaves attachment to the flag.
    View root = inflater.inflate(R.layout.fragment_onboarding_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
