/*
 * Handles a tap on the remind-login step's skip link by finishing the activity that hosts the
 * given fragment, which ends onboarding at once.
 */
package com.welravel.fbscore.onboarding;

import android.view.View;

/**
 * The remind-login step's own skip link: leaves onboarding.
 */
class RemindLoginSkipListener implements View.OnClickListener {

    private final OnBoardingRemindLoginFragment fragment;

    RemindLoginSkipListener(OnBoardingRemindLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        fragment.requireActivity().finish();
    }
}
