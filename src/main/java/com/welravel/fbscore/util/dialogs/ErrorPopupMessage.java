package com.welravel.fbscore.util.dialogs;

/**
 * An error of the home feed to show in a snackbar (the same message as the other screens').
 */
public class ErrorPopupMessage extends com.welravel.fbscore.util.errors.ErrorPopupMessage {

    public ErrorPopupMessage(String message, String action) {
        super(message, action);
    }
}
