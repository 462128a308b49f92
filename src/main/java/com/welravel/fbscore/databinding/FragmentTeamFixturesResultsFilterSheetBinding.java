/*
 * Binds the fixtures and results filter sheet layout: a ConstraintLayout root holding a filter
 * icon, a filter text and a list. inflate builds
 * R.layout.fragment_team_fixtures_results_filter_sheet and calls bind. bind requires all three
 * children and throws with the resource name of the first one missing. Only the icon and the list
 * are stored; rootLayout and rootView are two names for the same root.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTeamFixturesResultsFilterSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RecyclerView filterList;

  /**
   * Both root fields are set from the single rootView argument.
   */
  public FragmentTeamFixturesResultsFilterSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull RecyclerView filterList) {
    this.rootLayout = rootView;
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterList = filterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamFixturesResultsFilterSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id left at the missing view's id.
    missingId: {
      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // The text view must exist for bind to succeed, but it is not kept in a field.
      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The list is found under the id recyclerView and exposed as filterList.
      id = R.id.recyclerView;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTeamFixturesResultsFilterSheetBinding((ConstraintLayout) rootView,
          filterIcon, filterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTeamFixturesResultsFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamFixturesResultsFilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params. With attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_team_fixtures_results_filter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
