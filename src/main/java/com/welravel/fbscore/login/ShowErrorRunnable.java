package com.welravel.fbscore.login;

/**
 * Shows the sign-in dialog's error panel (posted with a delay).
 */
class ShowErrorRunnable implements Runnable {

    private final LoginDialogFragment fragment;

    ShowErrorRunnable(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showErrorPanel();
    }
}
