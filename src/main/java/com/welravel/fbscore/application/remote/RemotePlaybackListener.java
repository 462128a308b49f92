package com.welravel.fbscore.application.remote;

/**
 * Told when a remote (cast) playback session connects or disconnects.
 */
public interface RemotePlaybackListener {

    enum ConnectionEvent {
        CONNECTED,
        DISCONNECTED
    }

    void onRemoteStateChanged(ConnectionEvent event, boolean remote);
}
