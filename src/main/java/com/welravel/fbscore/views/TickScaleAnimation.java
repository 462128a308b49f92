/*
 * Animates a view's size by rewriting its layout params on every frame, moving linearly from the
 * starting size to the target size.
 */
package com.welravel.fbscore.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Resizes the tick of a team badge from one size to another through its layout size.
 */
public class TickScaleAnimation extends Animation {

    private final View view;
    private final int toWidth;
    private final int fromWidth;
    private final int toHeight;
    private final int fromHeight;

    /**
     * Arguments come in the order to-width, from-width, to-height, from-height, so in each pair
     * the target comes before the start.
     */
    public TickScaleAnimation(View view, int toWidth, int fromWidth, int toHeight, int fromHeight) {
        this.view = view;
        this.toWidth = toWidth;
        this.fromWidth = fromWidth;
        this.toHeight = toHeight;
        this.fromHeight = fromHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Going from 40 to 80 at interpolatedTime 0.5 gives a width of 60; the int cast drops any
        // fraction.
        params.width = (int) (fromWidth + (toWidth - fromWidth) * interpolatedTime);
        params.height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        // Returns true because the layout size changes, which tells the framework that the view's
        // bounds move during the animation.
        return true;
    }
}
