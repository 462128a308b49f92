package com.welravel.fbscore.util.popup;

import com.google.android.material.snackbar.Snackbar;

/**
 * A screen that shows error messages as snackbars.
 */
public interface ErrorPopupHost {

    Snackbar createSnackbar(ErrorPopupMessage message);

    /** The name the league tables use: shows the message and returns its snackbar. */
    default Snackbar showErrorPopup(ErrorPopupMessage message) {
        return createSnackbar(message);
    }
}
