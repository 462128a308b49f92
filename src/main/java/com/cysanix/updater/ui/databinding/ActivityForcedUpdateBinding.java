package com.cysanix.updater.ui.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the forced-update screen's button so callers can reach it without looking it up by ID.
 */
public final class ActivityForcedUpdateBinding implements ViewBinding {
    public final Button button;

    public ActivityForcedUpdateBinding(ConstraintLayout constraintLayout, Button button) {
        this.button = button;
    }
}
