package com.welravel.fbscore.login;

/**
 * The sign-in dialog as its presenter drives it: the error panel, progress, the login page, the
 * signed-in result and the tracking id of the signed-in user.
 */
public interface LoginView {

    void showErrorPanel();

    void hideErrorPanel();

    void showErrorDelayed();

    void showProgress();

    void loadLoginPage();

    void onLoginSuccess();

    void setTrackingId(String engagementToken);

    String getLoginCookie();
}
