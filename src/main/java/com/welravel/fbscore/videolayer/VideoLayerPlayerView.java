package com.welravel.fbscore.videolayer;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;

/**
 * Extend view to add touch delegation during scroll states.
 */
public class VideoLayerPlayerView extends VelmenixPlayerView {

    // View to delegate touches to:
    private View delegatedView;

    // Whether to forward unconsumed touches to the delegated view:
    private boolean delegateTouchEvents;

    // Last down X location:
    private float downX;

    // Last down Y location:
    private float downY;

    /* Pending DOWN touch event flag:
       Sending the DOWN event to the delegated view is postponed until an event is not
       consumed by this view; the DOWN is then sent first, followed by that event.
     */
    private boolean pendingDown;

    /**
     * Constructor.
     *
     * @param context Activity context
     */
    public VideoLayerPlayerView(Context context) {
        super(context);
    }

    /**
     * Obtain a motion event with last tap location (if the tap is to be delegated) or the event
     * location (if the event is to be delegated).
     *
     * @param action Event action
     * @param x      Event X
     * @param y      Event Y
     * @return Motion event composed of action, and given X & Y
     */
    private MotionEvent obtainEvent(int action, float x, float y) {
        // Synthetic events get fresh times, 100 and 110 ms from now, unrelated to the original
        // gesture's timing.
        long downTime = SystemClock.uptimeMillis() + 100;
        int[] location = new int[2];
        delegatedView.getLocationOnScreen(location);
        return MotionEvent.obtain(downTime,
                SystemClock.uptimeMillis() + 110,
                action, x - location[0], y - location[1], 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (delegateTouchEvents) {
            boolean isConsumed = super.dispatchTouchEvent(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                // The DOWN is recorded even when the player consumes it, so a later unconsumed
                // MOVE or UP can still replay it.
                pendingDown = true;
            }
            if (!isConsumed) {
                // The DOWN is replayed once, at the original press point, before the first
                // unconsumed event. This gives the delegated view a complete gesture.
                if (pendingDown) {
                    pendingDown = false;
                    MotionEvent event = obtainEvent(MotionEvent.ACTION_DOWN, downX, downY);
                    delegatedView.dispatchTouchEvent(event);
                }
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    MotionEvent event = obtainEvent(motionEvent.getAction(), motionEvent.getRawX(),
                            motionEvent.getRawY());
                    // Raw screen coordinates are mapped to delegatedView's local coordinates, and
                    // delegatedView must be set whenever delegation is on.
                    delegatedView.dispatchTouchEvent(event);
                }
            }
            return isConsumed;
        } else {
            // In fullscreen mode, nothing is forwarded.
            return super.dispatchTouchEvent(motionEvent);
        }
    }

    /**
     * @param value Next delegation value
     */
    public void setDelegateTouchEvents(boolean value) {
        delegateTouchEvents = value;
    }

    /**
     * @param value View to delegate events to
     */
    public void setDelegatedView(View value) {
        delegatedView = value;
    }

    public VideoLayerPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLayerPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
