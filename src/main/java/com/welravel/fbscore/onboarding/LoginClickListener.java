package com.welravel.fbscore.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The login button of the remind-login step.
 */
class LoginClickListener extends DebouncingOnClickListener {

    private final OnBoardingRemindLoginFragment target;

    LoginClickListener(OnBoardingRemindLoginFragment_ViewBinding binding, OnBoardingRemindLoginFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.loginButtonClick(view);
    }
}
