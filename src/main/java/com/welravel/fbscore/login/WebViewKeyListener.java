package com.welravel.fbscore.login;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back goes back through the sign-in pages while there is a page to go back to.
 */
class WebViewKeyListener implements View.OnKeyListener {

    private final LoginDialogFragment fragment;

    WebViewKeyListener(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && fragment.canNavigateBack()) {
            fragment.webView.goBack();
            return true;
        }
        return false;
    }
}
