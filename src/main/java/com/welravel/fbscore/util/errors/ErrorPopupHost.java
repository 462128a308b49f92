package com.welravel.fbscore.util.errors;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the fixtures list's errors as snackbars.
 */
public interface ErrorPopupHost {

    Snackbar show(ErrorPopupMessage message);
}
