/*
 * Binds the fragment_calendar_bottom_sheet layout, whose ConstraintLayout root holds a calendar
 * view, a month title, and header, previous and close icons. inflate builds the tree and hands its
 * root to bind. bind checks six ids in a fixed order and throws NullPointerException naming the
 * first that is absent. A barrier must be present for bind to succeed, yet the binding exposes
 * only the five other children plus the root.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;
import com.kizitonwose.calendar.view.CalendarView;

public final class FragmentCalendarBottomSheetBinding implements ViewBinding {
  /**
   * rootLayout and rootView are the same ConstraintLayout object; the constructor assigns its one
   * rootView argument to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final ImageView closeIcon;

  public FragmentCalendarBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView headerIcon,
      @NonNull ImageView previousIcon, @NonNull TextView monthTitle,
      @NonNull ImageView closeIcon) {
    this.rootLayout = rootView;
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.headerIcon = headerIcon;
    this.previousIcon = previousIcon;
    this.monthTitle = monthTitle;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static FragmentCalendarBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The barrier is only a presence check: if the layout loses it, bind fails with its name,
      // but the found object is never passed to the constructor.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.previousIcon;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCalendarBottomSheetBinding((ConstraintLayout) rootView, calendarView,
          headerIcon, previousIcon, monthTitle, closeIcon);
    }
    // For example, if previousIcon is absent, id still holds R.id.previousIcon, and
    // getResourceName gives its full package:id/previousIcon name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the returned view the
    // layout root rather than the parent, while the parent still supplies layout params; true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
