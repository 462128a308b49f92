/*
 * A button that can be dragged up and down the right edge of the root view, and that clicks on
 * release only if the finger moved less than 10 raw pixels vertically. ACTION_DOWN records the
 * start Y. Each ACTION_MOVE moves the button through setPosition and keeps the largest offset so
 * far. ACTION_UP then checks that offset.
 */
package com.adobe.marketing.mobile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class GriffonFloatingButtonView extends Button implements View.OnTouchListener {

    public GriffonFloatingButton$1$1 floatingButtonHolder;
    public float touchStartY;
    public float dragDistance;

    public enum Graphic {
        CONNECTED,
        DISCONNECTED
    }

    public interface OnPositionChangedListener {
    }

    public GriffonFloatingButtonView(final Context context) {
        super(context);
        // Only this constructor registers the touch listener and the tag.
        setOnTouchListener(this);
        setTag("GriffonFloatingButtonTag");
    }

    public GriffonFloatingButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GriffonFloatingButtonView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setPosition(float x, float y) {
        setX(x);
        setY(y);

        // remember the new position on the owning floating button
        if (floatingButtonHolder != null) {
            final GriffonFloatingButton floatingButton = floatingButtonHolder.a.L;
            floatingButton.a = x;
            floatingButton.b = y;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // ACTION_UP
            // Only trigger click if users touch isn't dragging the button
            if (dragDistance < 10) {
                this.performClick();
            }

        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN
            dragDistance = 0;
            touchStartY = motionEvent.getRawY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // ACTION_MOVE
            float y = motionEvent.getRawY();
            // keep the button at the right edge of the screen, centered on the touch point
            final int screenWidth = view.getRootView().getWidth();
            final int buttonWidth = getWidth();
            // Subtracting half the height centers the button on the finger; for example, rawY 800
            // with height 100 puts the top at 750.
            setPosition(screenWidth - buttonWidth, y - getHeight() / 2f);

            // represents the distance the floating button has been dragged
            float newDragDistance = Math.abs(y - touchStartY);
            // Keeping the maximum means moving away and back still counts as a drag: a touch from
            // 500 to 530 and back to 502 leaves 30, so no click.
            if (newDragDistance > dragDistance) {
                dragDistance = newDragDistance;
            }
        }

        // Returning true consumes every event, so the Button's own click handling is skipped and
        // clicks come only from performClick.
        return true;
    }
}
