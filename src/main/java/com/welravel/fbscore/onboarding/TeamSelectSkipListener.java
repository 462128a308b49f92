/*
 * Handles a tap on the remind-team step's skip link by finishing the activity that hosts the given
 * fragment, which leaves onboarding.
 */
package com.welravel.fbscore.onboarding;

import android.view.View;

/**
 * The remind-team step's own skip link: leaves onboarding.
 */
class TeamSelectSkipListener implements View.OnClickListener {

    private final OnBoardingRemindTeamSelectFragment fragment;

    TeamSelectSkipListener(OnBoardingRemindTeamSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the tap is handled.
        fragment.requireActivity().finish();
    }
}
