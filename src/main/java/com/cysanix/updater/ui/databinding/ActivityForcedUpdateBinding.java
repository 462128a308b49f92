/*
 * Holds typed references to the ConstraintLayout root and the single Button of the
 * activity_forced_update layout. The inflate overloads create the tree without attaching it, add
 * it to the parent if asked, and pass it to bind, which throws when the button cannot be found.
 */
package com.cysanix.updater.ui.databinding;

import com.welravel.fbscore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityForcedUpdateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;

    public ActivityForcedUpdateBinding(ConstraintLayout constraintLayout, Button button) {
        this.root = constraintLayout;
        this.button = button;
    }

    /**
     * Precondition: the view must be the layout's ConstraintLayout root, otherwise the cast throws
     * ClassCastException.
     */
    public static ActivityForcedUpdateBinding bind(View view) {
        Button button = ViewBindings.findChildViewById(view, R.id.button);
        if (button == null) {
            // The message carries the resource name of the missing ID, so a layout that lacks the
            // button is easy to identify.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
        }
        return new ActivityForcedUpdateBinding((ConstraintLayout) view, button);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityForcedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForcedUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root, which
        // bind then casts; attaching is done afterwards with addView.
        View root = inflater.inflate(R.layout.activity_forced_update, parent, false);
        // When this flag is true, parent must be non-null; the single-argument overload passes
        // null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
