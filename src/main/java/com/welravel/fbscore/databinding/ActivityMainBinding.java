/*
 * Binds the views of R.layout.activity_main to typed fields. inflate() builds the view tree and
 * passes it to bind(). bind() looks up six required ids under the root and throws a
 * NullPointerException naming the first one it cannot find. The root must be a ConstraintLayout,
 * because bind() casts it. A returned binding only holds references to the views.
 */
package com.welravel.fbscore.databinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Main activity: toolbar, header, ad container, snackbar container and bottom navigation around the
 * fragment host.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View scoresView;

  @NonNull
  public final CoordinatorLayout container;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout adContainer, @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout header, @NonNull View scoresView,
      @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.header = header;
    this.scoresView = scoresView;
    this.container = container;
    this.toolbar = toolbar;
    this.adContainer = adContainer;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the block it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scoresView;
      View scoresView = ViewBindings.findChildViewById(rootView, id);
      if (scoresView == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, toolbar, adContainer, bottomNavigation, header,
          scoresView, container);
    }
    // Turns the id into its resource name so the message says which view the layout lacks. For
    // example, a layout without adContainer gives a name ending in id/adContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so that the call returns the layout's
    // own root rather than the parent, which is what bind() needs. The root is then added by hand,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
