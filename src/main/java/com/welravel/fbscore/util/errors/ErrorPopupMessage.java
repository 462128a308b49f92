package com.welravel.fbscore.util.errors;

/**
 * An error of the fixtures list to show in a snackbar (the same message as the other screens').
 */
public class ErrorPopupMessage extends com.welravel.fbscore.util.popup.ErrorPopupMessage {

    public ErrorPopupMessage(String message, String action) {
        super(message, action);
    }
}
