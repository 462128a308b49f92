package com.welravel.fbscore.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The create-account button of the remind-login step.
 */
class CreateAccountClickListener extends DebouncingOnClickListener {

    private final OnBoardingRemindLoginFragment target;

    CreateAccountClickListener(OnBoardingRemindLoginFragment_ViewBinding binding, OnBoardingRemindLoginFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.createAccountButtonClick(view);
    }
}
