/*
 * Runs a full-screen player for a list of videos passed in the launching intent. onCreate reads
 * the serialized list, start index and start position and hands them to the presenter, which calls
 * back startPlayback to set up the player view and hideLoading to clear the loading screen. The
 * presenter also calls back for posting play and completion analytics. onResume resumes the
 * player, starts the presenter, registers for remote playback changes and closes the screen if
 * playback is already remote; onPause undoes each of these steps. Back and playback-closed both
 * return a result that tells the caller not to continue inline playback.
 */
package com.welravel.fbscore.videos;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.TouchButton;
import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.events.ActionEvent;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.application.remote.RemotePlayMonitor;
import com.welravel.fbscore.application.remote.RemotePlaybackListener;
import com.welravel.fbscore.base.BaseActivity;
import com.welravel.fbscore.di.modules.ImageModule;
import com.welravel.fbscore.util.CollectionUtils;
import app.injection.component.holder.DependencyInjector;

/**
 * Activity to house the video player
 */
public class VideoPlayerActivity extends BaseActivity implements VideoPlayerContract, RemotePlaybackListener {

    /**
     * None of these fields is assigned in this class; the injector call at the top of onCreate
     * runs before any of them is used.
     */
    VideoPlayerPresenter presenter;
    ImageModule imageModule;
    UserSession userSession;
    public RemotePlayMonitor remotePlaybackManager;
    VelmenixPlayerView playerView;

    private View loadingLayout;
    private ImageView loadingImage;

    private int videoIndex;
    PlayerParams playerParams;
    AppBaseData analyticsData;

    /**
     * Returns true while remote playback is active, after showing a toast and finishing, so both
     * onResume and remote state changes close the local player as soon as playback is remote.
     */
    private boolean checkRemotePlay() {
        boolean connected = remotePlaybackManager.isRemotePlaying();
        if (connected) {
            Toast.makeText(this, R.string.remote_play, Toast.LENGTH_SHORT).show();
            finish();
        }
        return connected;
    }

    /**
     * The presenter is stopped before finishing so it no longer drives the player once the
     * activity is going away.
     */
    final void closePlayer() {
        presenter.stop();
        finish();
    }

    /**
     * The result must be set before finish or the default back handling, or the caller would not
     * receive it.
     */
    private void setInlineResult() {
        Intent intent = new Intent();
        intent.putExtra("CONTINUE_INLINE_PLAYBACK", false);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onPlaybackClosed() {
        // Unlike onDismiss, this sets the "no inline continuation" result first; onDismiss leaves
        // whatever result was set earlier, which is RESULT_CANCELED if none was.
        setInlineResult();
        closePlayer();
    }

    @Override
    public void onDismiss() {
        closePlayer();
    }

    @Override
    public void onBackPressed() {
        setInlineResult();
        super.onBackPressed();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the presenter and the other injected fields exist before they
        // are attached and started below.
        DependencyInjector.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        presenter.attachView(this);

        playerView = (VelmenixPlayerView) findViewById(R.id.videoPlayer);

        loadingLayout = findViewById(R.id.videoLoadingLayout);
        loadingImage = (ImageView) findViewById(R.id.videoLoadingImage);

        presenter.start();

        Bundle extras = getIntent().getExtras();
        // With no extras at all nothing is played and the activity stays open on its loading
        // layout.
        if (extras != null) {
            // CURRENT_POSITION defaults to 0, and so does VIDEO_INDEX when it is missing.
            int currentPosition = extras.getInt("CURRENT_POSITION", 0);
            playerParams = (PlayerParams) extras.getSerializable("PLAYER_PARAMS_LIST");
            videoIndex = extras.getInt("VIDEO_INDEX");
            boolean closeOnPlaybackFailure = extras.getBoolean("CLOSE_ON_PLAYBACK_FAILURE");
            presenter.setCloseOnPlaybackFailure(closeOnPlaybackFailure);
            // Playback needs both the params object and its video list; if either is null the
            // player closes at once.
            if (playerParams != null && playerParams.getVideos() != null) {
                presenter.playVideos(playerParams, videoIndex, currentPosition);
            } else {
                // nothing to play, close
                closePlayer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            // The player is suspended before it is destroyed, the same order onPause uses before a
            // later resume.
            playerView.suspend();
            playerView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (playerView != null) {
            playerView.suspend();
        }

        presenter.stop();
        // Unregistering here means remote-state callbacks stop while paused; onResume registers
        // again.
        remotePlaybackManager.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
        presenter.start();
        remotePlaybackManager.register(this);
        // The check runs after registering so that a remote session started while paused closes
        // the player immediately.
        checkRemotePlay();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        // Immersive sticky mode needs API 19 or later, and it is reapplied each time the window
        // regains focus, for example after a dialog closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void postPlayEvent(VideoItem item, String timeStamp) {
        // The TAB extra comes from the launching intent and is null if it was not supplied.
        Intent sharedIntent = getIntent();

        ActionEvent.builder("main_video_play", analyticsData)
                .tab(sharedIntent.getStringExtra("TAB"))
                .contentId(item.getEmbedCode())
                .videoTitle(item.getTitle())
                .videoPlayDetails(timeStamp)
                .build()
                .post();
    }

    @Override
    public void postPlayCompleteEvent(VideoItem item) {
        Intent sharedIntent = getIntent();

        ActionEvent.builder("main_video_play_complete", analyticsData)
                .tab(sharedIntent.getStringExtra("TAB"))
                .contentId(item.getEmbedCode())
                .videoTitle(item.getTitle())
                .build()
                .post();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startPlayback(VideoItem item, int videoIndex, int currentPosition) {
        // Keeps the index in step with the item the presenter is now playing, so the mini-player
        // listener below gets the same index.
        this.videoIndex = videoIndex;
        VelmenixPlayParams velmenixPlayParams = VelmenixParamsFactory.create(item.getEmbedCode(), item.getSourceId(), false, 5000,
                userSession, item.getExtraParams());
        playerView.initialise(velmenixPlayParams);

        // The mini-player button is created by the player view's own controls, so it can only be
        // found after initialise.
        ImageButton miniPlayButton = (TouchButton) playerView.findViewById(R.id.custom_inline_controls_mini_player_button);
        miniPlayButton.setVisibility(View.VISIBLE);
        miniPlayButton.setOnClickListener(new MiniPlayerClickListener(this, videoIndex));

        String imageUrl = item.getImageUrl();
        if (imageUrl != null) {
            // The "{width}" placeholder in the image URL is replaced with a width string chosen
            // for this screen, so the loading image matches the display.
            String videoImageUrl = imageUrl.replace("{width}",
                    CollectionUtils.getImageWidth(this, false));
            // Without the image module the loading layout is still shown, just without a still
            // image.
            if (imageModule != null) {
                imageModule.load(videoImageUrl)
                        .into(loadingImage);
            }
        }

        playerView.play(currentPosition);
        // The loading layout stays visible until the presenter calls hideLoading.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRemoteStateChanged(RemotePlaybackListener.ConnectionEvent connectionEvent,
                                         boolean connected) {
        // The event and flag are ignored; the current state is queried again instead.
        checkRemotePlay();
    }
}
