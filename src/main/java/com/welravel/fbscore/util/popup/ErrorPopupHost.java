package com.welravel.fbscore.util.popup;

import com.google.android.material.snackbar.Snackbar;

/**
 * A screen that shows error messages as snackbars.
 */
public interface ErrorPopupHost {

    Snackbar createSnackbar(ErrorPopupMessage message);
}
