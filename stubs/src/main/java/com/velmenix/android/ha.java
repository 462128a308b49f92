// Stand-in for the Velmenix player SDK's player (class ha, an Observable; not served by any registry).
// There is no media: it keeps the state, the embed code, the playhead and the fullscreen flag that its
// callers set, and tells its observers what happened by notification name ("stateChanged", "playStarted",
// "playCompleted", "seekCompleted", "error"), which P.a() hands back.
package com.velmenix.android;

import android.view.View;

import com.velmenix.android.d.e_2;

import java.util.Collections;
import java.util.Observable;
import java.util.Set;

public class ha extends Observable {
    /** Playing time of every stand-in item, in ms. */
    static final int DURATION_MS = 60000;

    public enum g_2 { INIT, LOADING, READY, PLAYING, PAUSED, SUSPENDED, ERROR }

    public enum f_2 { ENHANCED }

    /** The item being played; z() tells whether it is a live stream. */
    public static class Item {
        public boolean z() {
            return false;
        }
    }

    private final String providerCode;
    private final ta domain;
    private final w tokenGenerator;
    private final e_2 options;
    private g_2 state = g_2.INIT;
    private g_2 stateBeforeSuspend;
    private VelmenixException error;
    private String embedCode;
    private Item currentItem;
    private int playheadTime;
    private boolean started;
    private boolean fullscreen;
    private View videoView;

    public ha(String providerCode, ta domain) {
        this(providerCode, domain, null, null);
    }

    public ha(String providerCode, ta domain, e_2 options) {
        this(providerCode, domain, null, options);
    }

    public ha(String providerCode, ta domain, w tokenGenerator, e_2 options) {
        this.providerCode = providerCode;
        this.domain = domain;
        this.tokenGenerator = tokenGenerator;
        this.options = options != null ? options : new e_2.a_2().a();
    }

    private void notifyName(String name) {
        setChanged();
        notifyObservers(name);
    }

    private void setState(g_2 newState) {
        if (state != newState) {
            state = newState;
            notifyName("stateChanged");
        }
    }

    public g_2 getState() {
        return state;
    }

    public VelmenixException getError() {
        return error;
    }

    public e_2 options() {
        return options;
    }

    public String getEmbedCode() {
        return embedCode;
    }

    public void setEmbedCode(String embedCode) {
        if (embedCode == null ? this.embedCode == null : embedCode.equals(this.embedCode)) return;
        this.embedCode = embedCode;
        currentItem = embedCode != null ? new Item() : null;
        playheadTime = 0;
        started = false;
        error = null;
        setState(embedCode != null ? g_2.READY : g_2.INIT);
    }

    public Item getCurrentItem() {
        return currentItem;
    }

    public void play() {
        if (embedCode == null) {
            error = new VelmenixException("No embed code set");
            setState(g_2.ERROR);
            notifyName("error");
            return;
        }
        setState(g_2.PLAYING);
        if (!started) {
            started = true;
            notifyName("playStarted");
        }
    }

    public void pause() {
        if (state == g_2.PLAYING) setState(g_2.PAUSED);
    }

    public void suspend() {
        if (state != g_2.SUSPENDED) {
            stateBeforeSuspend = state;
            setState(g_2.SUSPENDED);
        }
    }

    public void resume() {
        if (state == g_2.SUSPENDED) setState(stateBeforeSuspend);
    }

    public void release() {
        embedCode = null;
        currentItem = null;
        setState(g_2.INIT);
    }

    public void resetAds() {
    }

    public boolean isPlaying() {
        return state == g_2.PLAYING;
    }

    public boolean isAdPlaying() {
        return false;
    }

    public boolean isShowingAd() {
        return false;
    }

    public int getDuration() {
        return currentItem != null ? DURATION_MS : 0;
    }

    public int getPlayheadTime() {
        return playheadTime;
    }

    public void setPlayheadTime(int timeMs) {
        if (currentItem == null) return;
        playheadTime = Math.max(0, Math.min(timeMs, DURATION_MS));
        notifyName("seekCompleted");
        if (playheadTime == DURATION_MS) {
            setState(g_2.READY);
            notifyName("playCompleted");
        }
    }

    public f_2 getSeekStyle() {
        return f_2.ENHANCED;
    }

    public void seekToPercent(int percent) {
        setPlayheadTime(getDuration() * percent / 100);
    }

    public int getPlayheadPercentage() {
        return getDuration() > 0 ? playheadTime * 100 / getDuration() : 0;
    }

    public int getBufferPercentage() {
        return currentItem != null ? 100 : 0;
    }

    public Set<Integer> getCuePointsInPercentage() {
        return Collections.emptySet();
    }

    public boolean previousVideo(int what) {
        return false;
    }

    public boolean nextVideo(int what) {
        return false;
    }

    public void addVideoView(View view) {
        videoView = view;
    }

    public void removeVideoView() {
        videoView = null;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
