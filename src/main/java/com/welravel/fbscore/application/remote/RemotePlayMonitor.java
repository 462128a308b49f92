package com.welravel.fbscore.application.remote;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks whether video plays on a remote device; screens register while resumed and stop their
 * local player when a remote session starts.
 */
public class RemotePlayMonitor {

    private final List<RemotePlaybackListener> listeners = new ArrayList<>();
    private boolean remotePlaying;

    public boolean isRemotePlaying() {
        return remotePlaying;
    }

    public void register(RemotePlaybackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(RemotePlaybackListener listener) {
        listeners.remove(listener);
    }

    /** Called by the cast session: records the state and tells every registered screen. */
    public void setRemotePlaying(boolean remotePlaying) {
        this.remotePlaying = remotePlaying;
        RemotePlaybackListener.ConnectionEvent event = remotePlaying
                ? RemotePlaybackListener.ConnectionEvent.CONNECTED
                : RemotePlaybackListener.ConnectionEvent.DISCONNECTED;
        for (RemotePlaybackListener listener : new ArrayList<>(listeners)) {
            listener.onRemoteStateChanged(event, remotePlaying);
        }
    }
}
