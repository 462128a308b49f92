package com.welravel.fbscore.videos;

/**
 * A screen with an inline mini player: plays a playlist from an index and position, and stops.
 */
public interface VideoPlaybackListener {

    void playVideoList(PlayerParams params, int index, int currentPosition);

    void stopMiniPlayer();
}
