/*
 * Binds the children of a merge layout that is inflated directly into a parent ConstraintLayout,
 * so that parent serves as the binding's root. The only inflate variant attaches the layout to the
 * given parent and then calls bind on that parent. bind finds the four children by ID and throws
 * on the first one missing. The constructor fills the three RecyclerView fields and focusView from
 * those four lookups.
 */
package com.welravel.fbscore.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.Button;
import android.widget.ImageButton;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
/**
 * Children of DatePickerView (layout_date_picker_view is merged into it): the date list and its buttons.
 */
public final class LayoutDatePickerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The one RecyclerView that bind finds; dateList and dateRecyclerView refer to this same
   * instance, so a change made through any of the three names affects one view.
   */
  @NonNull
  public final RecyclerView recycler;

  /** The date list again, under the names the scores screen uses. */
  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final Button todayButton;

  @NonNull
  public final ImageButton calendarButton;

  @NonNull
  public final ImageButton forwardButton;
  /** Where accessibility focus goes when it moves past the week ahead: the Today button. */
  @NonNull
  public final View focusView;

  /**
   * Takes five views but fills eight fields, because two more RecyclerView names alias recycler
   * and focusView aliases todayButton.
   */
  public LayoutDatePickerViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull Button todayButton, @NonNull ImageButton calendarButton, @NonNull ImageButton forwardButton) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.dateList = recycler;
    this.dateRecyclerView = recycler;
    this.todayButton = todayButton;
    this.calendarButton = calendarButton;
    this.forwardButton = forwardButton;
    this.focusView = todayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.todayButton;
      Button todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.calendarButton;
      ImageButton calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      return new LayoutDatePickerViewBinding((ConstraintLayout) rootView, recycler, todayButton, calendarButton, forwardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDatePickerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because a merge layout has no root of its own, so the inflated children
    // must go straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_date_picker_view, parent);
    // Binds the parent rather than a returned view, because the merged children now live in it;
    // the cast in bind requires the parent to be a ConstraintLayout.
    return bind(parent);
  }
}
