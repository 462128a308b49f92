package com.welravel.fbscore.videos;

/**
 * Posted on the bus to stop every inline row player.
 */
public class PlaybackStopEvent {
}
