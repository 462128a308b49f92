/*
 * Passes a click on the set-team button straight to the remind-team fragment's setTeamButtonClick,
 * with the clicked view unchanged.
 */
package com.welravel.fbscore.onboarding;

import android.view.View;

/**
 * The set-team button of the remind-team step.
 */
class SetTeamClickListener implements View.OnClickListener {

    private final OnBoardingRemindTeamSelectFragment target;

    SetTeamClickListener(OnBoardingRemindTeamSelectFragment_ViewBinding binding, OnBoardingRemindTeamSelectFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only the target fragment is kept, so the fragment alone decides what a set-team tap
        // does.
        target.setTeamButtonClick(view);
    }
}
