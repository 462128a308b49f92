/*
 * A click listener that passes each click, with the clicked view, to the target fragment's
 * createAccountButtonClick. The listener keeps only that fragment.
 */
package com.welravel.fbscore.onboarding;

import android.view.View;

/**
 * The create-account button of the remind-login step.
 */
class CreateAccountClickListener implements View.OnClickListener {

    private final OnBoardingRemindLoginFragment target;

    CreateAccountClickListener(OnBoardingRemindLoginFragment_ViewBinding binding, OnBoardingRemindLoginFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.createAccountButtonClick(view);
    }
}
