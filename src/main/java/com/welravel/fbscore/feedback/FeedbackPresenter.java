/*
 * Validates the feedback form and, when the device is online, posts it on the event bus, then
 * receives the result through onEvent. attachView must run before validate, submitFeedback or a
 * result arrives, because every path calls the view. start and stop register and unregister the
 * presenter with the default EventBus, so it receives FeedbackResultEvent only between those
 * calls.
 */
package com.welravel.fbscore.feedback;

import android.content.Context;
import android.util.Patterns;

import com.welravel.fbscore.network.bus.EventDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import core.common.base.utils.NetworkUtils;

/**
 * Checks the feedback form (every field filled, a valid e-mail) and sends it through the older
 * network layer, which answers on the bus.
 */
public class FeedbackPresenter {

    private final Context context;
    private FeedbackView view;

    public FeedbackPresenter(Context context) {
        // Only the application context is kept, so the presenter holds no reference to the
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    public void attachView(FeedbackView view) {
        this.view = view;
    }

    public void start() {
        // The isRegistered check lets start run more than once, because the default EventBus
        // throws when the same subscriber registers a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Shows an error on each field that fails; true when none does. */
    public boolean validate(FeedbackModel model) {
        boolean valid = true;
        if (blank(model.getFirstName())) {
            view.showFirstNameError();
            valid = false;
        }
        if (blank(model.getLastName())) {
            view.showLastNameError();
            valid = false;
        }
        if (blank(model.getEmail()) || !Patterns.EMAIL_ADDRESS.matcher(model.getEmail().trim()).matches()) {
            view.showEmailError();
            valid = false;
        }
        if (blank(model.getComments())) {
            view.showCommentsError();
            valid = false;
        }
        return valid;
    }

    public void submitFeedback(FeedbackModel model) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // With no network, result 0 is shown and nothing is posted, and the submit button
            // keeps its current state.
            view.showSubmitResult(0);
            return;
        }
        // Submit stays disabled until onEvent enables it again; if no result event arrives, it
        // stays off.
        view.setSubmitEnabled(false);
        EventDispatcher.post(model);
    }

    @Subscribe
    public void onEvent(FeedbackResultEvent event) {
        view.setSubmitEnabled(true);
        view.showSubmitResult(event.result);
        // Only result 1 clears the form; any other result keeps what the user typed.
        if (event.result == 1) {
            view.clearForm();
        }
    }
}
