package com.welravel.fbscore.base;

/**
 * The older app's splash. Its screen is not in this build (the app starts from the modern splash),
 * so there is never a splash to wait for.
 */
public class SplashActivity extends BaseActivity {

    /** Returns at once: no older splash has been shown. */
    public static void waitForMinimumSplash() {
    }
}
