/*
 * Sends clicks on the watch-live screen's two app buttons to the activity's presenter, chosen by
 * view id; a click from any other view does nothing.
 */
package com.welravel.fbscore.watchlive;

import android.view.View;

import com.welravel.fbscore.R;

/**
 * The two app buttons of the watch-live screen.
 */
public class WatchLiveClickListener implements View.OnClickListener {

    private final WatchLiveActivity activity;

    public WatchLiveClickListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // activity.presenter must be set before the first click arrives.
        if (v.getId() == R.id.nowtv_button) {
            activity.presenter.openNowTv();
        } else if (v.getId() == R.id.skygo_button) {
            activity.presenter.openSkyGo();
        }
    }
}
