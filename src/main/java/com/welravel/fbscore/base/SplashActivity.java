package com.welravel.fbscore.base;

import android.os.Bundle;
import android.os.SystemClock;

/**
 * The older app's splash: the screen that follows it waits until the splash has been up for its
 * minimum time.
 */
public class SplashActivity extends BaseActivity {

    static final long MINIMUM_SPLASH_MILLIS = 1500L;

    private static long shownAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shownAt = SystemClock.elapsedRealtime();
    }

    /** Returns at once when no splash was shown or it has been up long enough. */
    public static void waitForMinimumSplash() {
        if (shownAt == 0L) {
            return;
        }
        long remaining = shownAt + MINIMUM_SPLASH_MILLIS - SystemClock.elapsedRealtime();
        if (remaining > 0) {
            SystemClock.sleep(remaining);
        }
        shownAt = 0L;
    }
}
