package com.welravel.fbscore.feedback;

/**
 * What FeedbackPresenter shows on the feedback form.
 */
public interface FeedbackView {

    void showFirstNameError();

    void showLastNameError();

    void showEmailError();

    void showCommentsError();

    /** 1 sent, 0 no connection, -1 failed. */
    void showSubmitResult(int result);

    void clearForm();

    void setSubmitEnabled(Boolean submitEnabled);
}
