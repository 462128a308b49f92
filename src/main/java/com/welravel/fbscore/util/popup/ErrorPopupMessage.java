package com.welravel.fbscore.util.popup;

/**
 * An error to show in a snackbar: its text and, when set, an action label.
 */
public class ErrorPopupMessage {

    private final String message;
    private final String action;

    public ErrorPopupMessage(String message, String action) {
        this.message = message;
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }
}
