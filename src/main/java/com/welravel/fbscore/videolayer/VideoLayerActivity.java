package com.welravel.fbscore.videolayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.OmnitureAnalytics;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.digitalcontentsdk.core.CoreSDK;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdStarted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStarted;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.ui.buttons.TouchButton;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.events.ActionEvent;
import com.welravel.fbscore.application.remote.RemotePlayMonitor;
import com.welravel.fbscore.application.remote.RemotePlaybackListener;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.videos.VelmenixParamsFactory;
import com.welravel.fbscore.videos.PlayerParams;
import com.welravel.fbscore.videos.VideoItem;

import lib.playback.control.PlaybackState;
import lib.injection.core.base.DependencyInjector;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VideoLayerActivity extends AppCompatActivity implements RemotePlaybackListener {
    protected VideoListAdapter adapter;

    protected UserSession userSession;

    AppBaseData baseData;

    OmnitureAnalytics analyticsService;

    /**
     * This monitor listens for remote playback connections and displays appropriate warning
     */
    public RemotePlayMonitor remotePlayMonitor;

    private RecyclerView recyclerView;

    CustomGridLayoutManager layoutManager;

    private boolean restoreScroll = true;

    private View playerLayout;

    /**
     * Attached VideoView
     */
    VideoLayerPlayerView playerView;

    /**
     * List of current video items.
     */
    List<VideoItem> videos;

    /**
     * Index of currently playing video item.
     */
    int selectedIndex;

    /**
     * Index of currently selected video item.
     */
    int currentIndex;

    /**
     * Player view full layout params.
     */
    private RelativeLayout.LayoutParams fullLayoutParams;

    /**
     * Layout params to save when going fullscreen.
     */
    private RelativeLayout.LayoutParams savedLayoutParams;

    /**
     * Player full screen flag.
     */
    boolean fullscreen;
    /**
     * RecyclerView scroll offset.
     */
    int scrollOffset;

    boolean adPlaying = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a visible player follows rotation. Landscape enters fullscreen, and any other
        // orientation leaves it.
        if (playerView.getVisibility() == View.VISIBLE) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                playerView.setFullscreen(true);
            } else {
                playerView.setFullscreen(false);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injected fields are used below without being assigned here, so injection must run
        // before them.
        DependencyInjector.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        adapter.setListener(this);
        // Lock portrait for lists:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recyclerView = findViewById(R.id.recycler_view);
        layoutManager = new CustomGridLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Handle scrolling of playerView along with the list
        recyclerView.addOnScrollListener(new ListScrollListener(this));
        // The full-screen layout width & height
        fullLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        playerLayout = findViewById(R.id.player_view_layout);
        playerView = findViewById(R.id.player_view);
        //  The VideoView will delegate touch gestures when in list mode so that it forwards them
        //  to the underlying RecyclerView instance, allowing full scrolling of content
        playerView.setDelegatedView(recyclerView);
        playerView.setDelegateTouchEvents(true);
        // Retrieve intent bundle extras:
        final Bundle values = getIntent().getExtras();
        if (values != null) {
            // The tab defaults to "vel" and is attached to every play analytics event.
            tab = values.getString(TAB_KEY, TAB_VEL);
            PlayerParams playerParams = (PlayerParams) values.getSerializable("PLAYER_PARAMS_LIST");
            if (playerParams != null) {
                // Initialize video list:
                videos = new ArrayList<>();
                // Null items are dropped in the copy, so VIDEO_INDEX is remapped to the compacted
                // list. For example, with source [A, null, B] and index 2, B ends up at index 1.
                final int videoIndex = copyAndFindIndex(playerParams.getVideos(), videos, values
                        .getInt("VIDEO_INDEX"));
                adapter.setItems(videos);
                adapter.notifyDataSetChanged();
                final int startPosition = values.getInt("CURRENT_POSITION", 0);
                // Select the video:
                currentIndex = selectedIndex = videoIndex;
                final VideoItem item = videos.get(videoIndex);
                item.setSelected(true);
                item.setPlaying(true);
                scrollOffset = 0;
                // Go to the video in the list:
                recyclerView.scrollToPosition(videoIndex);
                // The adapter now knows the selected / playing index:
                adapter.setPlayingIndex(videoIndex);
                // An offset of 0 puts the player at the list top, over the row just scrolled to.
                syncPlayerOffset(scrollOffset);
                recyclerView.addOnItemTouchListener(new ListSettleListener(this));
                // The last row needs a bottom scroll space, such that an item on the last row can
                // still be moved to the top of the screen:
                updateListPadding();
                // Create the velmenix play parameters.
                VelmenixPlayParams velmenixParams = VelmenixParamsFactory.create(item.getContentId(),
                        item.getEmbedCode(), false, 5000, userSession, item.isLive());
                // Start the player:
                startPlayer(velmenixParams);
                playerView.play(startPosition);
                logPlay(item, "play|vel");
            }
        }
        registerBus();
    }

    private void registerBus() {
        CoreSDK.getEventBusWrapper().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the PlayerView
        playerView.destroy();
        CoreSDK.getEventBusWrapper().unregister(this);
    }

    /**
     * Update list header / footer group.
     */
    private void updateListPadding() {
        // Average height of one list item:
        int itemHeight = recyclerView.computeVerticalScrollRange() / videos.size();
        // Determine screen height:
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        // The bottom padding is the screen height minus one average row. For example, a scroll
        // range of 2000 over 10 items gives 200, so a 1920 px screen gets 1720 px of padding. This
        // lets the last row reach the top.
        int height = display.heightPixels - itemHeight;
        // The footer size is one item less that screen size:
        recyclerView.setPadding(0, 0, 0, height);
        // Rows may draw into the padding area instead of being cut off at it.
        recyclerView.setClipToPadding(false);
    }

    /**
     * Handle fullscreen flag change.
     *
     * @param event {@link FullscreenEvent} instance
     */
    @Subscribe
    public void onEvent(FullscreenEvent event) {
        fullscreen = event.isFullscreen();
        if (fullscreen) {
            // The list-mode params are kept before they are replaced, so leaving fullscreen can
            // restore them. A null value skips the restore.
            savedLayoutParams = (RelativeLayout.LayoutParams) playerLayout.getLayoutParams();
            recyclerView.setVisibility(View.GONE);
            layoutManager.setScrollEnabled(false);
            // The fullscreen layout fills the parent, so the list-mode offset is cleared here. It
            // is reapplied when fullscreen ends.
            playerLayout.setTranslationY(0f);
            playerLayout.setLayoutParams(fullLayoutParams);
            // Disable touch delegation in full screen mode:
            playerView.setDelegateTouchEvents(false);
        } else {
            // restoreScroll stays true only until the first playFromHolder. After a tap, leaving
            // fullscreen keeps the tapped row's offset instead of jumping back.
            if (restoreScroll) {
                recyclerView.scrollToPosition(selectedIndex);
                scrollOffset = 0;
            }
            recyclerView.setVisibility(View.VISIBLE);
            layoutManager.setScrollEnabled(true);
            playerLayout.setTranslationY(scrollOffset);
            if (savedLayoutParams != null) {
                playerLayout.setLayoutParams(savedLayoutParams);
            }
            // Enable touch delegation in list mode:
            playerView.setDelegateTouchEvents(true);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    @Override
    protected void onPause() {
        super.onPause();
        playerView.suspend();
        analyticsService.pauseCollectingLifecycleData();
        // This pairs with addListener in onResume, so the listener is held only while the activity
        // is in the foreground.
        remotePlayMonitor.unregister(this);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        PlaybackState.onPlaybackStopped();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player suspended in onPause resumes here, whether or not the activity was stopped.
        playerView.resume();
        analyticsService.collectLifecycleData(this);
        remotePlayMonitor.register(this);
    }


    @Subscribe
    public void onEvent(PlayCompleted autoPlayEnded) {
        logPlayComplete(videos.get(selectedIndex));

        if (selectedIndex < videos.size()) {
            int nextIndex = selectedIndex + 1;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(nextIndex);
            if (holder != null) {
                VideoListAdapter.VideoViewHolder videoHolder = (VideoListAdapter.VideoViewHolder) holder;
                // The list is relocked to portrait before the next item. PlayStarted and AdStarted
                // unlock rotation again.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                adapter.setPlayingIndex(nextIndex);
                playFromHolder(videoHolder, nextIndex, "autoplay|vel");
            } else {
                // Clear last known playing index:
                adapter.setPlayingIndex(-1);
            }
        } else {
            // Clear last known playing index:
            adapter.setPlayingIndex(-1);
        }
    }

    /**
     * Play selected item from Holder.
     *
     * @param holder VideoViewHolder instance
     */
    public void playFromHolder(VideoListAdapter.VideoViewHolder holder, int position, String details) {
        // The list should not scroll back to its last playing item:
        restoreScroll = false;
        // Determine its position on screen:
        int[] pos = new int[2];
        // The tapped row's Y position on screen becomes the player's translation, so the player
        // sits over that row.
        holder.getItemView().getLocationOnScreen(pos);
        scrollOffset = pos[1];
        syncPlayerOffset(scrollOffset);
        // Clear existing selection:
        if (selectedIndex != -1 && selectedIndex < videos.size()) {
            videos.get(selectedIndex).setPlaying(false);
            adapter.notifyItemChanged(selectedIndex);
        }
        // Select holder:
        selectedIndex = position;
        final VideoItem item = videos.get(selectedIndex);
        item.setPlaying(true);
        // Select item:
        selectItem(videos, selectedIndex);
        // Reset ad playing flag:
        adPlaying = false;
        // Start player:
        VelmenixPlayParams params = VelmenixParamsFactory.create(item.getContentId(), item
                .getEmbedCode(), false, 5000, userSession, true);
        // Suspend the current player view:
        playerView.suspend();
        startPlayer(params);
        playerView.play(0);
        PlaybackState.onPlaybackStarted();
        logPlay(item, details);
    }

    @Subscribe
    public void onEvent(AdCompleted adComplete) {
        adPlaying = false;
    }

    @Subscribe
    public void onEvent(PlayStarted playStarted) {
        // Rotation is allowed only once content or an ad starts. onConfigurationChanged then
        // switches fullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Subscribe
    public void onEvent(AdStarted adPlayStart) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
    /**
     * Sync the PlayerView offset with the RecyclerView scroll offset.
     *
     * @param offset Next list scroll offset
     */
    final void syncPlayerOffset(int offset) {
        // Move the PlayerView by the scroll delta:
        playerLayout.setTranslationY(offset);
        // Pause when the player is scrolled off screen:
        if (playerView.getHeight() + offset < 0) {
            playerView.pause();
            PlaybackState.onPlaybackStopped();
        } else if (offset > recyclerView.getHeight()) {
            playerView.pause();
            PlaybackState.onPlaybackStopped();
        }
    }

    /**
     * Copy {@link VideoItem} list into new instance.
     *
     * @param source     Source items
     * @param target     Destination list
     * @param videoIndex Order in the source list to find
     * @return Order in target list
     */
    private int copyAndFindIndex(List<VideoItem> source, List<VideoItem> target, int
            videoIndex) {
        VideoItem current = null;
        // Null items are skipped in the copy.
        int i = 0;
        // The source position counts nulls as well. If videoIndex lands on a null or is past the
        // end, current stays null and the method returns 0.
        for (VideoItem item : source) {
            if (item != null) {
                target.add(item);
            }
            if (videoIndex == i) {
                current = item;
            }
            i++;
        }
        if (current != null) {
            int returnValue = -1;
            i = 0;
            for (VideoItem item : target) {
                // equals picks the first matching item, so duplicates map to the earliest copy. If
                // nothing matches, the result is 0.
                if (item.equals(current)) {
                    returnValue = i;
                    break;
                }
                i++;
            }
            if (returnValue != -1) {
                return returnValue;
            }
        }
        return 0;
    }

    /**
     * Start velmenix player view with given params.
     *
     * @param params Velmenix player params
     */
    private void startPlayer(VelmenixPlayParams params) {
        // While remote playback is active, the activity finishes and the player is left
        // uninitialised.
        if (!blockIfRemote()) {
            playerView.setPlayerFactory(new VideoLayerPlayerFactory());
            playerView.initialise(params);
            final TouchButton button = playerView.findViewById(R.id.custom_inline_controls_mini_player_button);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new MiniPlayerClickListener(this));
        }
    }

    /**
     * Select item in list.
     *
     * @param videos Video items
     * @param index  Selected video item
     */
    private void selectItem(List<VideoItem> videos, int index) {
        // Deselect current selection:
        videos.get(currentIndex).setSelected(false);
        adapter.notifyItemChanged(currentIndex);
        // Select new item:
        if (videos.size() > index) {
            VideoItem next = videos.get(index);
            if (next != null && !next.isLocked()) {
                videos.get(index).setSelected(true);
                adapter.notifyItemChanged(index);
            }
            // Set current index:
            currentIndex = index;
        }
    }


    @Override
    public void onRemoteStateChanged(RemotePlaybackListener.ConnectionEvent event, boolean isWired) {
        // Every connection change re-checks. The activity closes whenever remote playback is
        // active.
        blockIfRemote();
    }

    private boolean blockIfRemote() {
        boolean isRemoteLock = remotePlayMonitor.isRemotePlaying();
        if (isRemoteLock) {
            Toast.makeText(this, R.string.remote_play, Toast.LENGTH_SHORT).show();
            finish();
        }
        return isRemoteLock;
    }

    public static final String TAB_VEL = "vel";
    public static final String TAB_KEY = "TAB";

    private String tab = TAB_VEL;

    private void logPlay(VideoItem item, String details) {
        ActionEvent.builder("main_video_play", baseData)
                .tab(tab)
                .contentId(item.getContentId())
                .videoTitle(item.getTitle())
                .videoPlayDetails(details)
                .build().post();
    }

    private void logPlayComplete(VideoItem item) {
        ActionEvent.builder("main_video_play_complete", baseData)
                .tab(tab)
                .contentId(item.getContentId())
                .videoTitle(item.getTitle())
                .build()
                .post();
    }

    /**
     * Use a custom grid layout manager in order to enable / disable scrolling of the list.
     */
    public class CustomGridLayoutManager extends LinearLayoutManager {
        // Internal scroll-enabled flag:
        private boolean scrollEnabled = true;

        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return scrollEnabled;
        }

        /**
         * @param value New scrolling flag value
         */
        public void setScrollEnabled(boolean value) {
            scrollEnabled = value;
        }

        @Override
        public void onLayoutCompleted(RecyclerView.State state) {
            super.onLayoutCompleted(state);
            updateListPadding();
        }
    }

}
