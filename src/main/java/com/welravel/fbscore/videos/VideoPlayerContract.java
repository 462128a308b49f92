/*
 * Callbacks that VideoPlayerPresenter calls on the full-screen player as an item starts, is
 * reported, advances, ends or fails.
 */
package com.welravel.fbscore.videos;

/**
 * What VideoPlayerPresenter drives on the full-screen player.
 */
public interface VideoPlayerContract {

    void startPlayback(VideoItem item, int videoIndex, int currentPosition);

    void hideLoading();

    void postPlayEvent(VideoItem item, String timeStamp);

    void postPlayCompleteEvent(VideoItem item);

    void onPlaybackClosed();

    void onDismiss();
}
