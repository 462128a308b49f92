package com.welravel.fbscore.videos;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.digitalcontentsdk.core.CoreSDK;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdStarted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.ErrorNotification;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStarted;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.events.ActionEvent;

import app.injection.component.holder.DependencyInjector;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

/**
 * Video player used within a list of videos
 */
public class VideoPlayerRowView extends VideoPlayerView {
    AppBaseData analyticsData;

    private VideoItem currentVideo;
    private boolean adCompleted = false;

    public VideoPlayerRowView(Context context) {
        super(context);
        // Every constructor injects, because postCompleteEvent reads analyticsData.
        DependencyInjector.getInstance().inject(this);
    }

    public VideoPlayerRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DependencyInjector.getInstance().inject(this);
    }

    public VideoPlayerRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DependencyInjector.getInstance().inject(this);
    }

    private void postCompleteEvent(VideoItem item) {
        ActionEvent.builder("main_video_play_complete", analyticsData)
                .tab(item.getTab())
                .contentId(item.getEmbedCode())
                .videoTitle(item.getTitle())
                .build()
                .post();
    }

    public interface OnChangeListener {
        void onPlayEnded();

        void onStop();

        void notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.view_video_player_row;
    }

    public boolean isAdCompleted() {
        return adCompleted;
    }

    private VideoPlayerRowView.OnChangeListener listener;


    public void setOnChangeListener(VideoPlayerRowView.OnChangeListener onChangeListener) {
        listener = onChangeListener;
    }

    /**
     * Register and unregister may each be called more than once. Bus exceptions are only logged so
     * that repeats do not crash.
     */
    private void registerEventBus() {
        try {
            CoreSDK.getEventBusWrapper().register(this);
        } catch (EventBusException e) {
            Log.i("VideoPLayerView", "EventBusException ignored.. ", e);
        } // We may have already registered
    }

    private void unregisterEventBus() {
        try {
            CoreSDK.getEventBusWrapper().unregister(this);
        } catch (EventBusException e) {
            Log.i("VideoPLayerView", "EventBusException ignored.. ", e);
        } // We may have already unregistered
    }

    /**
     * Ensure that we register this object with the event bus
     *
     * @param videoItem to play
     * @param position  of the parent list
     */
    @Override
    public void playVideo(VideoItem videoItem, int position) {
        // Registers before play starts so that events raised as playback begins reach this view.
        registerEventBus();
        currentVideo = videoItem;
        super.playVideo(videoItem, position);
    }

    /**
     * Ensure that we unregister this object with the event bus
     */
    @Override
    public void suspendPlayer() {
        super.suspendPlayer();
        unregisterEventBus();
    }

    /**
     * Ensure that we unregister this object with the event bus
     */
    @Override
    public void hidePlayer() {
        super.hidePlayer();
        unregisterEventBus();
    }

    /**
     * When a listener is set, stopping is left entirely to it and this view stays registered.
     * Without a listener, the view shows the loading state and unregisters itself.
     */
    private void stopPlayback() {
        if (listener != null) {
            listener.onStop();
        } else {
            super.showLoadingState();
            unregisterEventBus();
        }
    }

    /**
     * OnPlay started listener
     *
     * @param playStarted message
     */

    @Subscribe
    public void onEvent(PlayStarted playStarted) {
        hideLoadingLayout();
    }

    /**
     * OnAd started listener
     *
     * @param adStarted message
     */

    @Subscribe
    public void onEvent(AdStarted adStarted) {
        hideLoadingLayout();
    }

    /**
     * OnAd complete listener
     *
     * @param adCompleted message
     */
    @Subscribe
    public void onEvent(AdCompleted adCompleted) {
        // Nothing in this class sets it back to false.
        this.adCompleted = true;
    }

    /**
     * OnPlay complete listener
     *
     * @param playComplete message
     */

    @Subscribe
    public void onEvent(PlayCompleted playComplete) {
        // Stops first, then notifies the listener, then posts analytics for currentVideo, which
        // playVideo set. It unregisters last even when the listener path kept the registration.
        stopPlayback();
        if (listener != null) {
            listener.onPlayEnded();
            listener.notifyDataSetChanged();
        }
        postCompleteEvent(currentVideo);
        unregisterEventBus();
    }

    /**
     * OnPlay error listener
     *
     * @param errorNotification message
     */

    @Subscribe
    public void onEvent(ErrorNotification errorNotification) {
        // Errors only clear the loading layout; playback is not stopped here.
        hideLoadingLayout();
    }

    /**
     * Stop the player
     *
     * @param playbackStopEvent message
     */

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(PlaybackStopEvent playbackStopEvent) {
        stopPlayback();
    }

    /**
     * Stop the player
     *
     * @param playbackErrorEvent message
     */

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(PlaybackErrorEvent playbackErrorEvent) {
        stopPlayback();
    }

    /**
     * Stop the player if off screen
     *
     * @param event message
     */

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(VisibilityChangedEvent event) {
        // Both rects are compared as given. Rect.intersects needs a real overlap, so a shared edge
        // counts as off screen. For example, a visible area spanning y 0–1000 and this view
        // spanning 1000–1200 stops playback.
        Rect playerWindowHitRect = event.getVisibleRect();
        Rect recyclerViewRect = new Rect();
        getHitRect(recyclerViewRect);

        boolean stayVisible = Rect.intersects(playerWindowHitRect, recyclerViewRect);
        if (!stayVisible) {
            stopPlayback();
        }
    }
}
