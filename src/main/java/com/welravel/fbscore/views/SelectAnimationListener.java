package com.welravel.fbscore.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the badge's tick animation ends, the tick of a selected badge is drawn complete.
 */
public class SelectAnimationListener implements Animation.AnimationListener {

    private final TeamBadgeView badge;

    public SelectAnimationListener(TeamBadgeView badge) {
        this.badge = badge;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        badge.tickIcon.showComplete();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
