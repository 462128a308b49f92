package com.welravel.fbscore.webviewcontainer;

import android.view.View;

/**
 * The no-internet view's reconnect button: reloads the page once there is a connection.
 */
class ReconnectClickListener implements View.OnClickListener {

    private final WebViewFragment fragment;

    ReconnectClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reloadIfConnected();
    }
}
