package com.welravel.fbscore.videolayer;

/**
 * Posted on the SDK's bus when the video list's player enters or leaves fullscreen.
 */
public class FullscreenEvent {

    private final boolean fullscreen;

    public FullscreenEvent(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }
}
