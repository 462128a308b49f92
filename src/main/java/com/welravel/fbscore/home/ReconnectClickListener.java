/*
 * Forwards a click on the no-internet reconnect button to the fragment's onClickReconnect.
 */
package com.welravel.fbscore.home;

import android.view.View;

/**
 * The reconnect button of the feed's no-internet view.
 */
class ReconnectClickListener implements View.OnClickListener {

    private final HomeFragment target;

    /**
     * Only the fragment is kept; the binding argument is not stored.
     */
    ReconnectClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onClickReconnect();
    }
}
