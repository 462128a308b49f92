package com.welravel.fbscore.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The reconnect button of the feed's no-internet view.
 */
class ReconnectClickListener extends DebouncingOnClickListener {

    private final HomeFragment target;

    ReconnectClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickReconnect();
    }
}
