/*
 * Opens the app the user chose by getting a launch intent for a package name taken from string
 * resources. The intent goes to the launcher, which is the same activity passed in.
 */
package com.welravel.fbscore.watchlive;

import android.content.Context;
import android.content.Intent;

import com.welravel.fbscore.R;

/**
 * Opens the installed TV app the user picked; without it the launcher gets null.
 */
public class WatchLivePresenter {

    private final Context context;
    private final IntentLauncher launcher;

    public WatchLivePresenter(WatchLiveActivity activity) {
        this.context = activity;
        this.launcher = activity;
    }

    public void openNowTv() {
        open(context.getString(R.string.old_watch_live_nowtv_package));
    }

    public void openSkyGo() {
        open(context.getString(R.string.old_watch_live_skygo_package));
    }

    private void open(String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that null is passed on unchanged.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        launcher.launchIntent(intent);
    }
}
