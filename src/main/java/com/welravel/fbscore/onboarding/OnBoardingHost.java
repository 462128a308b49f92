package com.welravel.fbscore.onboarding;

import androidx.fragment.app.Fragment;

import com.welravel.fbscore.base.MainView;

/**
 * The onboarding activity as its steps and the sign-in dialog use it. While the sign-in pages
 * show, skip is hidden; signing in from onboarding moves on to the notifications step.
 */
public interface OnBoardingHost extends OnBoardingListener, MainView {

    void showNotificationsScreen(boolean onBoarding);

    void showLoginDialog();

    void showRemindScreen();

    int getScreen();

    void onDone();

    void setSkipVisible(boolean visible);

    void showLoginPrompt();

    void setActionBarShown(boolean shown);

    void showFragment(Fragment fragment, String tag);

    @Override
    default void setLoginDisplayed(boolean displayed) {
        setSkipVisible(!displayed);
    }

    @Override
    default void onLoginDialogDismissed(boolean forwardToNotifications) {
        showNotificationsScreen(true);
    }

    @Override
    default void openNotifications() {
        showNotificationsScreen(true);
    }

    /** Onboarding has no video screen: signing in for videos hands over to onDone. */
    @Override
    default void openPremierLeagueVideos() {
        onDone();
    }
}
