/*
 * Watches system UI visibility changes. When the status bar is showing again, it replays the
 * activity's window-focus callback with the decor view's real focus state, so full screen is
 * applied again.
 */
package com.welravel.fbscore.onboarding;

import android.view.View;

/**
 * Puts onboarding back into full screen when the system bars come back.
 */
class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {

    private final OnBoardingActivity activity;
    private final View decorView;

    SystemUiListener(OnBoardingActivity activity, View decorView) {
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // When the fullscreen bit is still set, the bars are hidden and nothing is done.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            activity.onWindowFocusChanged(decorView.hasWindowFocus());
        }
    }
}
