package com.welravel.fbscore.onboarding;

import com.welravel.fbscore.R;

import lib.common.app.ui.OnBoardingFragment;

/**
 * Onboarding step 4: the reminder of what signing in adds.
 */
public class OnBoardingRemindFragment extends OnBoardingFragment {

    @Override
    protected int getStep() {
        return 4;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
