/*
 * Wraps the fixture item layout, whose root is itself a FixtureView. rootView, homeFixture and
 * fixtureView all refer to that one object. bind only null-checks the root and casts it, with no
 * child lookup.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welravel.fbscore.common.FixtureView;

public final class LayoutFixtureItemBinding implements ViewBinding {
  @NonNull
  public final FixtureView rootView;

  @NonNull
  public final FixtureView homeFixture;
  /** The same view as homeFixture, under the name the scores list uses. */
  @NonNull
  public final FixtureView fixtureView;

  /**
   * fixtureView is not a separate argument; it is always set to homeFixture.
   */
  public LayoutFixtureItemBinding(@NonNull FixtureView rootView, @NonNull FixtureView homeFixture) {
    this.rootView = rootView;
    this.homeFixture = homeFixture;
    this.fixtureView = homeFixture;
  }

  @Override
  public FixtureView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFixtureItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once for each argument, so all three fields hold the same
    // FixtureView. A root of another type throws ClassCastException.
    return new LayoutFixtureItemBinding((FixtureView) rootView, (FixtureView) rootView);
  }

  @NonNull
  public static LayoutFixtureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFixtureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fixture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
