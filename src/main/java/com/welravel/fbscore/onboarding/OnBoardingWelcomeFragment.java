/*
 * Supplies step 2 of onboarding to the base fragment and reuses the same step layout as the
 * team-select step, so the two steps differ only in their step number.
 */
package com.welravel.fbscore.onboarding;

import com.welravel.fbscore.R;

import lib.common.app.ui.OnBoardingFragment;

/**
 * Onboarding step 2: the welcome screen.
 */
public class OnBoardingWelcomeFragment extends OnBoardingFragment {

    @Override
    protected int getStep() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_step;
    }
}
