package com.welravel.fbscore.util.dialogs;

/**
 * Shows the home feed's errors as snackbars.
 */
public interface ErrorPopupHost extends com.welravel.fbscore.util.errors.ErrorPopupHost {
}
