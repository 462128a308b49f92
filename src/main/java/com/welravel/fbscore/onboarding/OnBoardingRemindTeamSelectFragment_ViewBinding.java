/*
 * Binds OnBoardingRemindTeamSelectFragment's Skip text view and attaches a click listener to its
 * set-team button. unbind may run only once: it clears the field and detaches the listener.
 */
package com.welravel.fbscore.onboarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;
import com.welravel.fbscore.views.SkyTextView;

public class OnBoardingRemindTeamSelectFragment_ViewBinding implements Unbinder {
    private OnBoardingRemindTeamSelectFragment target;

    /**
     * Kept only so that unbind can detach its click listener, since the fragment has no field for
     * this button.
     */
    private View setTeamButtonView;

    public OnBoardingRemindTeamSelectFragment_ViewBinding(final OnBoardingRemindTeamSelectFragment target, View source) {
        this.target = target;

        View view;
        target.customSkip = Utils.findRequiredViewAsType(source, R.id.custom_skip, "field 'customSkip'", SkyTextView.class);
        view = Utils.findRequiredView(source, R.id.set_team_button, "method 'setTeamButtonClick'");
        setTeamButtonView = view;
        view.setOnClickListener(new SetTeamClickListener(this, target));
    }

    @Override
    public void unbind() {
        OnBoardingRemindTeamSelectFragment target = this.target;
        // A repeated unbind throws instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customSkip = null;

        setTeamButtonView.setOnClickListener(null);
        setTeamButtonView = null;
    }
}
