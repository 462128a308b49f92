package com.welravel.fbscore.watchlive;

import android.content.Intent;

/**
 * Starts an intent, or says that no app can handle it (null).
 */
public interface IntentLauncher {

    void launchIntent(Intent intent);
}
