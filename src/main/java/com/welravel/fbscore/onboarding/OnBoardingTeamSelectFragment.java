/*
 * Supplies the shared onboarding fragment with step number 1 and the common step layout. The
 * welcome step reuses the same layout as step 2.
 */
package com.welravel.fbscore.onboarding;

import com.welravel.fbscore.R;

import lib.common.app.ui.OnBoardingFragment;

/**
 * Onboarding step 1: choosing a team.
 */
public class OnBoardingTeamSelectFragment extends OnBoardingFragment {

    @Override
    protected int getStep() {
        return 1;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
