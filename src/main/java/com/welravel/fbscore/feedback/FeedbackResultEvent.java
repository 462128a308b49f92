package com.welravel.fbscore.feedback;

/**
 * The older network layer's answer to a sent feedback form: 1 sent, -1 failed.
 */
public class FeedbackResultEvent {

    public final int result;

    public FeedbackResultEvent(int result) {
        this.result = result;
    }
}
