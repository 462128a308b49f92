// Stand-in for the Brightcove player SDK's BrightcoveExoPlayerVideoView (the SDK is not served here): a plain view
// that plays nothing but reports through its event emitter what a player reports: "didSetVideo" when a video is
// loaded, "play"/"didPlay" on start, "pause"/"didPause" on pause, "seekTo", "stop" and "completed" (when the
// position reaches the video's duration). Load errors come from the Catalog stand-in.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveExoPlayerVideoView extends FrameLayout {
    private EventEmitter eventEmitter = new EventEmitter();
    private final Analytics analytics = new Analytics();
    private final BrightcoveMediaController mediaController = new BrightcoveMediaController();
    public final List<Video> videos = new ArrayList<>();
    private boolean playing;
    private boolean closedCaptioningEnabled = true;
    private int position;

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finishInitialization() {
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void setClosedCaptioningEnabled(boolean enabled) {
        closedCaptioningEnabled = enabled;
    }

    public void add(Video video) {
        videos.add(video);
        eventEmitter.emit("didSetVideo");
    }

    public void start() {
        if (videos.isEmpty()) {
            // nothing loaded yet: the catalog's answer starts it later
            return;
        }
        playing = true;
        eventEmitter.emit("play");
        eventEmitter.emit("didPlay");
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        eventEmitter.emit("pause");
        eventEmitter.emit("didPause");
    }

    public void seekTo(int millis) {
        position = millis;
        eventEmitter.emit("seekTo");
        Object duration = videos.isEmpty() ? null : videos.get(0).getProperties().get("duration");
        if (duration instanceof Number && millis >= ((Number) duration).intValue()) {
            playing = false;
            eventEmitter.emit("completed");
        }
    }

    public int getCurrentPosition() {
        return position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlayback() {
        playing = false;
        eventEmitter.emit("stop");
    }

    public void clear() {
        videos.clear();
        position = 0;
    }

    public void removeListeners() {
        eventEmitter.off();
    }
}
