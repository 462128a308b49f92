package com.welravel.fbscore.util.dialog;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

/**
 * Shows the "watch Premier League" dialog of the older app's screens: a title, a message and OK.
 */
public final class PremierDialogHelper {

    private PremierDialogHelper() {
    }

    public static void show(Fragment fragment, String message, String title) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
