package com.welravel.fbscore.videos;

import android.graphics.Rect;

/**
 * Posted on the bus when a list scrolls: the area of the list now visible, against which each
 * inline row player checks whether it is still on screen.
 */
public class VisibilityChangedEvent {

    private final Rect visibleRect;

    public VisibilityChangedEvent(Rect visibleRect) {
        this.visibleRect = visibleRect;
    }

    public Rect getVisibleRect() {
        return visibleRect;
    }
}
