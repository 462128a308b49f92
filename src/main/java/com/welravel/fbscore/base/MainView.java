package com.welravel.fbscore.base;

/**
 * A screen host the sign-in dialog sends the user on from once signed in.
 */
public interface MainView {

    void openNotifications();

    void openPremierLeagueVideos();

    void onLoginDialogDismissed(boolean forwardToNotifications);
}
