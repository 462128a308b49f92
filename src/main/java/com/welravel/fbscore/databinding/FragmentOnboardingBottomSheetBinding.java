/*
 * Binds the onboarding bottom sheet layout, whose CoordinatorLayout root holds a next button and a
 * fragment container. bind checks that both children exist, in that order, and throws naming the
 * first absent id. The inflate overloads build the tree from the layout resource and pass it to
 * bind.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for a layout with a CoordinatorLayout root. Only the button (onboardingNext) is exposed.
 */
public final class FragmentOnboardingBottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton onboardingNext;

  public FragmentOnboardingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton onboardingNext) {
    this.rootView = rootView;
    this.onboardingNext = onboardingNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBottomSheetBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.onboardingNext;
      ExtendedFloatingActionButton onboardingNext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNext == null) {
        break missingId;
      }

      // The container is looked up only to require it: a layout without
      // R.id.bottom_sheet_container makes bind throw, though the view is dropped once found.
      id = R.id.bottom_sheet_container;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Casting requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentOnboardingBottomSheetBinding((CoordinatorLayout) rootView, onboardingNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument defers attaching; parent is still used for layout params, and the addView
    // below does the attach.
    View root = inflater.inflate(R.layout.fragment_onboarding_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
