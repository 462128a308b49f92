/*
 * Gives the base onboarding fragment step number 3 and the same step layout as the other
 * onboarding steps.
 */
package com.welravel.fbscore.onboarding;

import com.welravel.fbscore.R;

import lib.common.app.ui.OnBoardingFragment;

/**
 * Onboarding step 3: the chosen team.
 */
public class OnBoardingTeamFragment extends OnBoardingFragment {

    @Override
    protected int getStep() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
