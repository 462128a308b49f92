/*
 * A click listener that passes each click, with the clicked view, to the target fragment's
 * loginButtonClick. It keeps only that fragment.
 */
package com.welravel.fbscore.onboarding;

import android.view.View;

/**
 * The login button of the remind-login step.
 */
class LoginClickListener implements View.OnClickListener {

    private final OnBoardingRemindLoginFragment target;

    LoginClickListener(OnBoardingRemindLoginFragment_ViewBinding binding, OnBoardingRemindLoginFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.loginButtonClick(view);
    }
}
