package com.welravel.fbscore.login;

import android.view.View;

/**
 * The reconnect button of the sign-in dialog's error panel.
 */
class ReconnectClickListener implements View.OnClickListener {

    private final LoginDialogFragment target;

    ReconnectClickListener(LoginDialogFragment_ViewBinding binding, LoginDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.refreshOnClick();
    }
}
