/*
 * Runs a playlist on a full-screen player view, driven by playback messages from the SDK event
 * bus. attachView must come before playVideos, which stores the list and index and starts that
 * item. start and stop register and unregister with the bus, each guarded so that repeating either
 * call does no harm. The PlayStarted and PlayCompleted handlers read the stored list and index, so
 * they depend on playVideos having run first.
 */
package com.welravel.fbscore.videos;

import com.welravel.digitalcontentsdk.core.CoreSDK;
import com.welravel.digitalcontentsdk.video.velmenix.messages.ErrorNotification;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStarted;

import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Plays a playlist in the full-screen player: starts the chosen item, reports play and
 * completion, moves on to the next item and closes after the last; a playback error closes the
 * player when the caller asked for it.
 */
public class VideoPlayerPresenter {

    private VideoPlayerContract view;
    private List<VideoItem> videos;
    /**
     * Position in videos of the item now playing; only a PlayCompleted message advances it.
     */
    private int index;
    private boolean closeOnPlaybackFailure;

    public void attachView(VideoPlayerContract view) {
        this.view = view;
    }

    public void start() {
        if (!CoreSDK.getEventBusWrapper().isRegistered(this)) {
            CoreSDK.getEventBusWrapper().register(this);
        }
    }

    public void stop() {
        if (CoreSDK.getEventBusWrapper().isRegistered(this)) {
            CoreSDK.getEventBusWrapper().unregister(this);
        }
    }

    public void setCloseOnPlaybackFailure(boolean closeOnPlaybackFailure) {
        this.closeOnPlaybackFailure = closeOnPlaybackFailure;
    }

    public void playVideos(PlayerParams params, int index, int currentPosition) {
        this.videos = params.getVideos();
        this.index = index;
        // The chosen item resumes at currentPosition, while every later item starts at 0.
        view.startPlayback(videos.get(index), index, currentPosition);
    }

    @Subscribe
    public void onEvent(PlayStarted playStarted) {
        view.hideLoading();
        // The play time is the local clock as 24-hour hours, minutes and seconds, for example
        // 14:05:09.
        view.postPlayEvent(videos.get(index),
                new SimpleDateFormat("HH:mm:ss", Locale.UK).format(new Date()));
    }

    @Subscribe
    public void onEvent(PlayCompleted playCompleted) {
        view.postPlayCompleteEvent(videos.get(index));
        // With three videos at index 1, completion plays index 2 from 0; completion at index 2
        // closes the player.
        if (index + 1 < videos.size()) {
            index++;
            view.startPlayback(videos.get(index), index, 0);
        } else {
            view.onPlaybackClosed();
        }
    }

    @Subscribe
    public void onEvent(ErrorNotification errorNotification) {
        // Errors are ignored unless setCloseOnPlaybackFailure(true) was called, because the flag
        // starts as false.
        if (closeOnPlaybackFailure) {
            view.onDismiss();
        }
    }
}
