package com.welravel.fbscore.videos;

/**
 * Posted on the bus when playback failed; inline row players stop.
 */
public class PlaybackErrorEvent {
}
