package com.welravel.fbscore.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The reconnect button of the sign-in dialog's error panel.
 */
class ReconnectClickListener extends DebouncingOnClickListener {

    private final LoginDialogFragment target;

    ReconnectClickListener(LoginDialogFragment_ViewBinding binding, LoginDialogFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.refreshOnClick();
    }
}
