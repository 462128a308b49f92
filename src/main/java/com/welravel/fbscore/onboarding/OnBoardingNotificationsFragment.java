/*
 * Sets up the base onboarding fragment with step number 5 and the step layout that the team and
 * remind steps also use.
 */
package com.welravel.fbscore.onboarding;

import com.welravel.fbscore.R;

import lib.common.app.ui.OnBoardingFragment;

/**
 * Onboarding step 5: notifications.
 */
public class OnBoardingNotificationsFragment extends OnBoardingFragment {

    @Override
    protected int getStep() {
        return 5;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
