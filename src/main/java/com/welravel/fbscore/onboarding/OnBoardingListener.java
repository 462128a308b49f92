package com.welravel.fbscore.onboarding;

/**
 * A host the sign-in dialog tells when it shows inside onboarding.
 */
public interface OnBoardingListener {

    void setLoginDisplayed(boolean displayed);
}
