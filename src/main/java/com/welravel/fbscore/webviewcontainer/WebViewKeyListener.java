package com.welravel.fbscore.webviewcontainer;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back goes back in the web view's history while it has one; otherwise the key is left to the host.
 */
class WebViewKeyListener implements View.OnKeyListener {

    private final WebViewView view;

    WebViewKeyListener(WebViewView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && view.canGoBack()) {
            view.goBack();
            return true;
        }
        return false;
    }
}
