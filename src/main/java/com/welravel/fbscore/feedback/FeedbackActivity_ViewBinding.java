/*
 * Connects FeedbackActivity's view fields to the views in its layout and routes submit-button
 * clicks to onClickFeedback; unbind undoes both. The constructor looks up each view by id and
 * throws if a view is missing or has the wrong type. The button view is kept so its listener can
 * be removed later, and unbind may be called only once.
 */
package com.welravel.fbscore.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;
import com.google.android.material.textfield.TextInputEditText;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View submitFeedbackView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.firstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'firstName'", TextInputEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'lastName'", TextInputEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'email'", TextInputEditText.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.input_comments, "field 'comments'", TextInputEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The button is both a field and a click target, so it is found once as a plain View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit_feedback, "field 'submitFeedback' and method 'onClickFeedback'");
    target.submitFeedback = Utils.castView(view, R.id.btn_submit_feedback, "field 'submitFeedback'", Button.class);
    submitFeedbackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap does not submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedback();
      }
    });
    target.feedbackDescription = Utils.findRequiredViewAsType(source, R.id.text_feedback_description, "field 'feedbackDescription'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.feedback_layout, "field 'layout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Setting target to null first means a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.comments = null;
    target.toolbar = null;
    target.submitFeedback = null;
    target.feedbackDescription = null;
    target.layout = null;

    // Removing the listener drops the anonymous class's reference to the activity it captured.
    submitFeedbackView.setOnClickListener(null);
    submitFeedbackView = null;
  }
}
