package com.welravel.fbscore.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The set-team button of the remind-team step.
 */
class SetTeamClickListener extends DebouncingOnClickListener {

    private final OnBoardingRemindTeamSelectFragment target;

    SetTeamClickListener(OnBoardingRemindTeamSelectFragment_ViewBinding binding, OnBoardingRemindTeamSelectFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.setTeamButtonClick(view);
    }
}
