/*
 * Shows a feedback form with first name, last name, email and comments, and hands it to an
 * injected presenter. The presenter validates and submits the form, then calls back through the
 * view methods to flag bad fields, clear the form, switch the submit button on or off and report
 * the outcome. Views are bound in onCreate before dependencies are injected and the presenter is
 * attached, and onStart and onStop forward to the presenter's start and stop. One FeedbackModel is
 * refilled on each click, and analytics events record opening the screen and sending feedback.
 */
package com.welravel.fbscore.feedback;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.bridge.Breadcrumb;
import com.welravel.fbscore.analytics.events.ActionEvent;
import com.welravel.fbscore.analytics.events.NavigationEvent;
import com.welravel.fbscore.util.slidingactivity.SlidingActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import shared.core.app.injection.DependencyInjector;

public class FeedbackActivity extends SlidingActivity implements FeedbackView {

    TextInputEditText firstName;
    TextInputEditText lastName;
    TextInputEditText email;
    TextInputEditText comments;

    Toolbar toolbar;
    Button submitFeedback;
    TextView feedbackDescription;
    CoordinatorLayout layout;

    @Inject public FeedbackPresenter presenter;
    @Inject AppBaseData appBaseData;

    private FeedbackModel feedbackModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding has to come after setContentView, because it looks up the views by id in the
        // layout just set; the views must also exist before the presenter can call back into them.
        ButterKnife.bind(this);

        DependencyInjector.appComponent().inject(this);

        // The view is attached here so that it is already in place when onStart calls
        // presenter.start.
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A single instance is kept for the whole screen; collectFeedback overwrites all four
        // fields on every call instead of creating a new model.
        feedbackModel = new FeedbackModel();
        submitFeedback.setEnabled(true);

        trackBreadcrumb();
        trackNavigation();
        parseIntent();
    }

    /**
     * The launching intent may carry a custom description under "key_feedback_description". With
     * no extras or no such key, the layout's own text stays.
     */
    private void parseIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String description = bundle.getString("key_feedback_description");
            if (description != null) {
                feedbackDescription.setText(description);
            }
        }
    }

    /**
     * The trail is cleared before "more" is added, so earlier sections do not carry over into this
     * screen.
     */
    private void trackBreadcrumb() {
        Breadcrumb.getInstance()
                .clear()
                .addSection("more");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen with a slide-out-to-the-right animation, and
        // the event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    private FeedbackModel collectFeedback() {
        feedbackModel.setFirstName(firstName.getText().toString());
        feedbackModel.setLastName(lastName.getText().toString());
        feedbackModel.setEmail(email.getText().toString());
        feedbackModel.setComments(comments.getText().toString());
        return feedbackModel;
    }

    @Override
    public void onStart() {
        // The presenter starts before the superclass handler runs, and in onStop it stops before
        // super.onStop.
        presenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void showFirstNameError() {
        firstName.setError(getString(R.string.required));
    }

    @Override
    public void showLastNameError() {
        lastName.setError(getString(R.string.required));
    }

    @Override
    public void showEmailError() {
        email.setError(getString(R.string.validemail));
    }

    @Override
    public void showSubmitResult(int result) {

        int messageId;
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);

        // The keyboard is hidden first, so it does not cover the Snackbar shown below.
        inputManager.hideSoftInputFromWindow(layout.getWindowToken(), 0);

        // Result codes: 0 means no connection, -1 means the submission failed and 1 means it
        // succeeded.
        switch (result) {
            case 0:
                messageId = R.string.no_internet;
                break;
            case -1:
                messageId = R.string.feedback_error;
                break;
            case 1:
                messageId = R.string.feedback_success;
                break;
            default:
                messageId = 1;
                break;
        }

        Snackbar.make(layout, getString(messageId), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void clearForm() {
        firstName.getText().clear();
        lastName.getText().clear();
        email.getText().clear();
        comments.getText().clear();
    }

    @Override
    public void setSubmitEnabled(Boolean submitEnabled) {
        submitFeedback.setEnabled(submitEnabled);
    }

    @Override
    public void showCommentsError() {
        comments.setError(getString(R.string.required));
    }

    /**
     * Each collectFeedback call refills and returns the same model, so validate and submitFeedback
     * receive the same object. The sent event is posted as soon as submission starts, before any
     * result comes back.
     */
    public void onClickFeedback() {
        if (presenter.validate(collectFeedback())) {
            FeedbackModel feedbackModel = collectFeedback();
            presenter.submitFeedback(feedbackModel);
            postSentEvent();
        }
    }

    private void trackNavigation() {
        NavigationEvent.builder("more_feedback", appBaseData).build().post();
    }

    private void postSentEvent() {
        ActionEvent.builder("feedback_sent", appBaseData).build().post();
    }

    /**
     * Overriding finish gives every way of closing the screen, not only the up arrow, the same
     * exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
