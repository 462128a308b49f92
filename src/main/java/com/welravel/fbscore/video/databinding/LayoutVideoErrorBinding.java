/*
 * View binding for the layout_video_error layout: a root ConstraintLayout with a separator view
 * and title and message TextViews. inflate inflates the layout, optionally adds it to a parent and
 * passes the root to bind, which requires all three children.
 */
package com.welravel.fbscore.video.databinding;

import com.welravel.fbscore.video.databinding.LayoutVideoErrorBinding;
import com.welravel.fbscore.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoErrorBinding implements ViewBinding {
    public final TextView errorMessage;

    public final TextView errorTitle;

    public final ConstraintLayout rootView;
    
    public final View separator;

    public LayoutVideoErrorBinding(ConstraintLayout rootView, View separator, TextView errorTitle, TextView errorMessage) {
        this.rootView = rootView;
        this.separator = separator;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    public static LayoutVideoErrorBinding bind(View view) {
        // i is set to each id before its lookup, so the exception thrown below names the first
        // missing child; e.g. separator found but errorTitle absent leaves i at R.id.errorTitle.
        int i = R.id.separator;
        View separatorView = ViewBindings.findChildViewById(view, R.id.separator);
        if (separatorView != null) {
            i = R.id.errorTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.errorTitle);
            if (titleView != null) {
                i = R.id.errorMessage;
                TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.errorMessage);
                if (messageView != null) {
                    // The passed view must itself be the ConstraintLayout root, or the cast fails.
                    return new LayoutVideoErrorBinding((ConstraintLayout) view, separatorView, titleView, messageView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching and then added by hand when requested; with a null parent,
    // attachToParent must be false.
    View root = inflater.inflate(R.layout.layout_video_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
