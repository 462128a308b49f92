/*
 * Creates and shows a long snackbar for an error message. It anchors to the given view, or to the
 * activity's content view when no view is given. It adds an action only when the message carries a
 * label.
 */
package com.welravel.fbscore.util.popup;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds the snackbars of an activity's error messages; the action dismisses the snackbar.
 */
public class PremierDialogHelper {

    private final Activity activity;

    public PremierDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public Snackbar buildSnackbar(View view, ErrorPopupMessage message) {
        // The fallback to android.R.id.content lets callers without a view of their own still show
        // the message.
        View anchor = view != null ? view : activity.findViewById(android.R.id.content);
        final Snackbar snackbar = Snackbar.make(anchor, message.getMessage(), Snackbar.LENGTH_LONG);
        // With no action label, the snackbar has no button and closes only after its long timeout.
        if (message.getAction() != null) {
            snackbar.setAction(message.getAction(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
        return snackbar;
    }
}
