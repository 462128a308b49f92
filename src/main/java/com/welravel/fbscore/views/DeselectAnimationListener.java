package com.welravel.fbscore.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the badge's tick animation ends, the tick of a deselected badge is hidden.
 */
public class DeselectAnimationListener implements Animation.AnimationListener {

    private final TeamBadgeView badge;

    public DeselectAnimationListener(TeamBadgeView badge) {
        this.badge = badge;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        badge.tickIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
