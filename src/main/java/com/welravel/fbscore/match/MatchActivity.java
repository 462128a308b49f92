/*
 * Displays one football fixture: a header with the team names, badges, score or start time and
 * status, a tabbed pager, and an inline mini video player. A MatchPresenter is injected and
 * attached in onCreate, driven by onStart and onStop, and pushes data back through the MatchView
 * callbacks such as showTeamNames, showTabs, showScore and setMatchStatus. Video playback shares
 * videoList, currentVideoIndex and adCompleted: playVideoList, openFullScreen and onActivityResult
 * set them, and the PlayCompleted handler advances through them. Event-bus and remote-playback
 * registration are paired in onResume and onPause, so player events and remote changes are only
 * handled while the activity is in the foreground.
 */
package com.welravel.fbscore.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.digitalcontentsdk.core.CoreSDK;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.AdStarted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.ErrorNotification;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayCompleted;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStarted;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.bridge.Breadcrumb;
import com.welravel.fbscore.analytics.events.ActionEvent;
import com.welravel.fbscore.analytics.events.NavigationEvent;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.application.remote.RemotePlayMonitor;
import com.welravel.fbscore.application.remote.RemotePlaybackListener;
import com.welravel.fbscore.application.remote.RemotePlaybackListener.ConnectionEvent;
import com.welravel.fbscore.base.BaseActivity;
import com.welravel.fbscore.di.modules.ImageModule;
import com.welravel.fbscore.util.CollectionUtils;
import com.welravel.fbscore.util.popup.ErrorPopupHost;
import com.welravel.fbscore.util.popup.ErrorPopupMessage;
import com.welravel.fbscore.util.popup.PremierDialogHelper;
import com.welravel.fbscore.videos.PlayerParams;
import com.welravel.fbscore.videos.VideoItem;
import com.welravel.fbscore.videos.VideoPlaybackListener;
import com.welravel.fbscore.videos.VideoPlayerView;
import com.welravel.fbscore.videos.VelmenixParamsFactory;
import com.welravel.fbscore.views.SkyTextView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.velmenix.android.ha;

import org.greenrobot.eventbus.Subscribe;

import shared.core.common.injection.DependencyInjector;
import shared.core.common.storage.PreferenceStore;
import shared.core.common.storage.WebCorePrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as its own snackbar host, and as a listener for video playback and
 * remote playback changes.
 */
public class MatchActivity extends BaseActivity implements MatchView,
        ErrorPopupHost, VideoPlaybackListener, RemotePlaybackListener {

    static final String TAG = MatchActivity.class.getSimpleName();

    /**
     * Resolved titles of the current tabs, in tab order, so showTabs can turn a tab title into a
     * pager position with indexOf.
     */
    private final ArrayList<String> tabTitles = new ArrayList<>();
    @Inject public ErrorPopupHost snackbarPresenter;
    @Inject public MatchPresenter presenter;
    @Inject public WebCorePrefs favouritesManager;
    @Inject public RemotePlayMonitor remotePlayerManager;
    @Inject public ImageModule imageLoader;
    @Inject AppBaseData baseData;
    @BindView(R.id.viewpager_matches) ViewPager viewPager;
    @BindView(R.id.tabs_matches) TabLayout tabLayout;
    @BindView(R.id.header_match_match) View matchHeader;
    @BindView(R.id.match_home_team) SkyTextView homeTeam;
    @BindView(R.id.match_away_team) SkyTextView awayTeam;
    @BindView(R.id.match_start_time) SkyTextView matchStartTimeView;
    @BindView(R.id.match_leagueName) TextView leagueNameText;
    @BindView(R.id.match_home_img) ImageView homeBadge;
    @BindView(R.id.match_away_img) ImageView awayBadge;
    @BindView(R.id.home_team_synopsis) SkyTextView homeTeamSynopsisView;
    @BindView(R.id.away_team_synopsis) SkyTextView awayTeamSynopsisView;
    @BindView(R.id.match_aggregate_score_home) SkyTextView homeTeamAggregatescore;
    @BindView(R.id.match_status) SkyTextView matchStatus;
    @BindView(R.id.match_aggregate_score_away) SkyTextView awayTeamAggregatescore;
    @BindView(R.id.player_fragment) VideoPlayerView miniVideoPlayer;
    @BindView(R.id.team_aggregate_score) LinearLayout teamAggregatescore;
    @BindView(R.id.no_internet_view) View noInternetView;
    @BindView(R.id.button_reconnect) Button reconnectButton;
    @BindView(R.id.match_toolbar) Toolbar toolbar;
    @BindView(R.id.match_score_container) LinearLayout scoreContainer;
    @BindView(R.id.match_score) SkyTextView scoreView;
    /**
     * True only while showTabs rebuilds the tabs. Like defaultTabIndex, it is package-private, so
     * classes in this package can read it.
     */
    boolean updatingTabs;
    /**
     * Position that showTabs selects when no initial tab is known.
     */
    int defaultTabIndex = 0;
    /**
     * Starts empty, so a PlayCompleted event that arrives before any list was supplied just hides
     * the player.
     */
    List<VideoItem> videoList = new ArrayList<>();
    private String fixtureId;
    private boolean navigationEventSent;
    private String fixtureDate;
    /**
     * Set by showMatchStart and stored with the favourite when the match is followed. It stays 0
     * until showMatchStart runs.
     */
    private long fixtureTime;
    private boolean followed;
    private int currentVideoIndex;
    /**
     * Set true by the AdCompleted event and reset by playVideo. openFullScreen passes its inverse
     * as the item's showAd flag, so an ad already watched inline is not shown again in full
     * screen.
     */
    private boolean adCompleted = false;
    private UserSession userSession;
    /**
     * Starts true, so the follow menu item stays hidden until the presenter calls
     * setFollowHidden(false).
     */
    private boolean followHidden = true;
    /**
     * Read from the launching intent, then replaced in showTabs by the presenter's choice for the
     * current match state.
     */
    private String initialTab;

    /**
     * Returns true after showing a toast and hiding the mini player when playback is running
     * remotely. playVideoList uses the result as a guard, while onRemoteStateChanged calls it only
     * for this side effect.
     */
    private boolean checkRemotePlayback() {
        if (remotePlayerManager.isRemotePlaying()) {
            Toast.makeText(getApplicationContext(), R.string.remote_play, Toast.LENGTH_SHORT).show();
            stopMiniPlayer();
            return true;
        }

        return false;
    }

    /**
     * The first listener moves the tab indicator when the pager is swiped, and the tab listener
     * handles taps on tabs. The adapter starts without tabs; showTabs supplies them later through
     * setTabs.
     */
    private void setupTabs() {
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        tabLayout.addOnTabSelectedListener(createTabListener());
        viewPager.setAdapter(new MatchPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Initialises the mini player with a null content id and fixed arguments. It runs at the end
     * of onCreate, after userSession is set, because the factory receives the session.
     */
    private void playDefaultVideo() {
        VelmenixPlayParams velmenixPlayParams = VelmenixParamsFactory.create(null, "34", false, 5000, userSession, true);
        playMiniVideo(velmenixPlayParams);
    }

    private TabLayout.OnTabSelectedListener createTabListener() {
        return new MatchTabListener(this);
    }

    @Override
    public String[] getMatchStatusShortTexts() {
        return getResources().getStringArray(R.array.matchStatusShortText);
    }

    private void clearBreadcrumb() {
        Breadcrumb.getInstance().removeSection("match");
    }

    @Override
    public String[] getPendingMatchTabs() {
        return getResources().getStringArray(R.array.pendingMatchTabs);
    }

    @Override
    public void stopMiniPlayer() {
        miniVideoPlayer.hidePlayer();
    }

    private void addBreadcrumb() {
        Breadcrumb.getInstance().addSection("match");
    }

    @Override
    public String[] getLiveMatchTabs() {
        return getResources().getStringArray(R.array.liveMatchTabs);
    }

    @Override
    public String[] getPreMatchTabs() {
        return getResources().getStringArray(R.array.preMatchTabs);
    }

    @Override
    public void setFollowHidden(boolean hidden) {
        // Invalidating the menu makes onPrepareOptionsMenu run again, which re-reads the favourite
        // state before showing the item.
        followHidden = hidden;
        invalidateOptionsMenu();
    }

    @Override
    public String[] getMatchStatusNumbers() {
        return getResources().getStringArray(R.array.matchStatusNumbers);
    }

    /**
     * Handles the return from the full-screen player. Results other than RESULT_OK leave the mini
     * player as it is. With the continue flag set, the same item resumes inline at the returned
     * position; otherwise the player is hidden and removed from layout.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            boolean shouldContinue = data.getBooleanExtra("CONTINUE_INLINE_PLAYBACK", false);
            if (shouldContinue) {
                int currentPosition = data.getIntExtra("CURRENT_POSITION", 0);
                currentVideoIndex = data.getIntExtra("VIDEO_INDEX", 0);

                // The list that openFullScreen handed over, which replaces the local list so that
                // later PlayCompleted events step through the same items.
                PlayerParams params = (PlayerParams) data.getSerializableExtra("PLAYER_PARAMS_LIST");
                videoList = (params == null) ? null : params.getVideos();

                if (CollectionUtils.isNotEmpty(videoList) && videoList != null) {
                    VideoItem item = videoList.get(currentVideoIndex);
                    // Passing !hasAd() sets adCompleted to true for items without an ad.
                    playVideo(item, currentPosition, !item.hasAd());
                }
                miniVideoPlayer.setVisibility(View.VISIBLE);
            } else {
                miniVideoPlayer.hidePlayer();
                miniVideoPlayer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with fades. It is called after super.onBackPressed
        // so that it applies to the finishing activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Optional @OnClick(R.id.velmenix_player_fullscreen_button)
    public void onClickFullScreen() {
        openFullScreen(new PlayerParams(videoList), currentVideoIndex, miniVideoPlayer.getCurrentPosition());
    }

    @OnClick(R.id.button_reconnect)
    public void onClickReconnect() {
        presenter.reconnect();
    }

    /**
     * Views are bound and initialised before injection, so setupTabs and the transition names can
     * use them. The fixture id is handed to the presenter only after it has been injected and
     * attached.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_matches_collapse);
        ButterKnife.bind(this);
        initViews();

        Intent intent = getIntent();
        fixtureId = intent.getStringExtra("selected_match_fixture_id");
        initialTab = intent.getStringExtra("MATCH_TAB_TO_OPEN");
        if (fixtureId == null) {
            finish();
        }

        // Falls back to the shared injector when the base class has none yet, so the inject call
        // below never uses a null injector.
        if (super.injector == null) {
            super.injector = DependencyInjector.getInstance(this);
        }

        super.injector.inject(this);
        presenter.attachView(this);
        presenter.setFixtureId(fixtureId);

        // Takes the badge transition names from the intent so that shared-element transitions from
        // the previous screen can match the badges. This API exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            homeBadge.setTransitionName(intent.getStringExtra("HOME_BADGE_NAME"));
            awayBadge.setTransitionName(intent.getStringExtra("AWAY_BADGE_NAME"));
        }

        setupTabs();

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        super.onCreate(savedInstanceState);
        setupBannerAd(true, getContext().getResources().getString(R.string.banner_ad_unit_id_fixtures_results));
        addBreadcrumb();
        userSession = UserSession.getInstance(PreferenceStore.getInstance(this));
        playDefaultVideo();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_match_activity_options, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearBreadcrumb();
    }

    @Subscribe
    public void onEvent(PlayStarted playStarted) {
        miniVideoPlayer.hideLoadingLayout();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home button is handled before the switch, so only the follow item reaches it.
        // Following flips the checked state, swaps the star icon and stores the favourite with
        // fixtureTime, then posts an analytics event. Unfollowing only removes the favourite.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_follow_match:
                followed = !item.isChecked();
                item.setChecked(followed);
                item.setIcon(followed ? R.drawable.icon_star_active : R.drawable.icon_star_inactive);
                if (followed) {
                    favouritesManager.addFavourite(fixtureId, fixtureTime);
                    sendFollowEvent();
                } else {
                    favouritesManager.removeFavourite(fixtureId);
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Suspends playback and unregisters both listeners, mirroring the registrations in
        // onResume.
        miniVideoPlayer.suspendPlayer();
        CoreSDK.getEventBusWrapper().unregister(this);
        remotePlayerManager.unregister(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        MenuItem item = menu.findItem(R.id.action_follow_match);
        if (followHidden) {
            item.setVisible(false);
        } else {
            followed = favouritesManager.isFavourite(fixtureId);
            item.setChecked(followed);
            item.setIcon(followed ? R.drawable.icon_star_active : R.drawable.icon_star_inactive);
            item.setVisible(true);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CoreSDK.getEventBusWrapper().register(this);
        // Resumes only from the SUSPENDED state, which onPause's suspendPlayer leaves behind, so a
        // hidden or finished player is not restarted.
        if (miniVideoPlayer.getVideoPlayer().getPlayerState() == ha.g_2.SUSPENDED) {
            miniVideoPlayer.resumePlayer();
        }

        remotePlayerManager.register(this);
    }

    @Override
    public void onStart() {
        // The presenter is started and asked to refresh before super.onStart, and it is stopped
        // before super.onStop.
        presenter.start();
        presenter.refresh();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public String[] getResultMatchTabs() {
        return getResources().getStringArray(R.array.resultMatchTabs);
    }

    @Override
    public String[] getPendingMatchTabsLive() {
        return getResources().getStringArray(R.array.pendingMatchTabsLive);
    }

    @Override
    public String[] getPendingMatchTabsAuto() {
        return getResources().getStringArray(R.array.pendingMatchTabsAuto);
    }

    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    private void setLeagueText(final String league) {
        leagueNameText.setText(league);
    }

    /**
     * Stores the list and index so onActivityResult and PlayCompleted work on the same items
     * afterwards. The chosen item's showAd flag is set from adCompleted before the full-screen
     * player opens.
     */
    public void openFullScreen(PlayerParams params, int index, int position) {
        videoList = params.getVideos();
        currentVideoIndex = index;
        params.getVideos().get(index).setShowAd(!adCompleted);

        VelmenixParamsFactory.playFullScreen(this, params, currentVideoIndex, position, fixtureId);
    }

    @Subscribe
    public void onEvent(AdStarted adStarted) {
        miniVideoPlayer.hideLoadingLayout();
    }

    /**
     * Reads the tab title at the pager's current position. It therefore needs tabs to exist, which
     * is why showTabs calls it after selecting a tab.
     */
    final void sendNavigationEvent() {
        NavigationEvent.builder("scores_fixtures", baseData)
            .tab(tabLayout.getTabAt(viewPager.getCurrentItem()).getText().toString())
            .teams(homeTeam.getText().toString(), awayTeam.getText().toString())
            .competition(leagueNameText.getText().toString())
            .fixtureId(fixtureId)
            .fixtureDate(fixtureDate)
            .build().post();
    }

    private void sendFollowEvent() {
        ActionEvent.builder("match_followed", baseData)
            .teams(homeTeam.getText().toString(), awayTeam.getText().toString())
            .build().post();
    }

    @Override
    public void reloadMatch() {
        reload();
    }

    @Subscribe
    public void onEvent(AdCompleted adCompleted) {
        this.adCompleted = true;
    }

    /**
     * Re-initialises the player and attaches a fresh callback on each call, so every play request
     * starts from new player parameters.
     */
    private void playMiniVideo(VelmenixPlayParams params) {
        miniVideoPlayer.initPlayer(params, true);
        miniVideoPlayer.setCallbackListener(new MiniPlayerCallback(this));
    }

    /**
     * Posts a completion event for the finished item, then moves the index forward past null
     * entries. For a list [A, null, C] at index 0, the index moves to 1, then 2, and C plays from
     * position 0. After C, the index becomes 3, which equals the size, so the player is hidden.
     * The next item plays only while the mini player is visible.
     */
    @Subscribe
    public void onEvent(PlayCompleted playCompleted) {
        Log.d(TAG, "PlayCompleted");
        if (videoList.isEmpty()) {
            miniVideoPlayer.hidePlayer();
            return;
        }
        VideoItem lastVideo = videoList.get(currentVideoIndex);
        sendVideoCompleteEvent(lastVideo);

        do {
            currentVideoIndex++;
        } while (currentVideoIndex < videoList.size() && videoList.get(currentVideoIndex) == null);

        if (currentVideoIndex >= videoList.size() || videoList.isEmpty()) {
            miniVideoPlayer.hidePlayer();
        } else {
            if (miniVideoPlayer.getVisibility() == View.VISIBLE) {
                playVideo(videoList.get(currentVideoIndex), 0, false);
                sendVideoPlayEvent(videoList.get(currentVideoIndex), "autoplay|picture-in-picture");
            }
        }

    }

    /**
     * Moves both the tab indicator and the pager, so they stay in step when a tab is chosen in
     * code.
     */
    private void selectTab(final int index) {
        tabLayout.setScrollPosition(index, 0f, true);
        viewPager.setCurrentItem(index);
    }

    /**
     * Builds player parameters from the item, re-initialises the player, and sets adCompleted
     * before playback starts. Callers pass !hasAd(), or false when auto-advancing.
     */
    private void playVideo(VideoItem videoItem, int currentPosition, boolean doesNotHaveAd) {
        VelmenixPlayParams velmenixPlayParams = VelmenixParamsFactory.create(
                videoItem.getContentId(),
                videoItem.getCategoryId(),
                false,
                5000,
                userSession,
                videoItem.hasAd()
        );
        playMiniVideo(velmenixPlayParams);
        adCompleted = doesNotHaveAd;
        miniVideoPlayer.playVideo(videoItem, currentPosition);
    }

    @Override
    public void showTeamNames(String[] teamNames) {
        // Index 0 is the home team and index 1 the away team. Receiving names also undoes what
        // showNoInternet hid.
        homeTeam.setText(teamNames[0]);
        awayTeam.setText(teamNames[1]);

        //Hide the no internet view
        noInternetView.setVisibility(View.GONE);
        //Show the match header/viewpager/tablayout
        matchHeader.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadBadges(final String[] urlEntries) {
        // Index 0 is the home badge URL and index 1 the away one. Each badge shows a placeholder
        // until its bitmap loads.
        imageLoader.load(urlEntries[0])
                .placeholder(R.drawable.team_badge_placeholder)
                .asBitmap()
                .addListener(new TeamBadgeLoadListener(this))
                .into(homeBadge);
        imageLoader.load(urlEntries[1])
                .placeholder(R.drawable.team_badge_placeholder)
                .asBitmap()
                .addListener(new TeamBadgeLoadListener(this))
                .into(awayBadge);
    }

    @Override
    public void showScore(final String score) {
        // The score takes the start time's place in the header.
        matchStartTimeView.setVisibility(View.GONE);
        scoreView.setText(score);
        scoreContainer.setVisibility(View.VISIBLE);
        scoreView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEvent(ErrorNotification errorNotification) {
        Log.d(TAG, "Error: error=" + errorNotification.getVelmenixException().toString());
        miniVideoPlayer.hideLoadingLayout();
    }

    @Override
    public void showAggregate(final String homeScore, final String awayScore) {
        teamAggregatescore.setVisibility(View.VISIBLE);
        // Only the home value is formatted through a string resource; the away value is shown as
        // given.
        homeTeamAggregatescore.setText(getString(R.string.match_homeTeamAggregatescore, homeScore));
        awayTeamAggregatescore.setText(awayScore);
    }

    @Override
    public Snackbar createSnackbar(ErrorPopupMessage message) {
        // Anchors the snackbar to the snackbarLayout view of this screen.
        View view = findViewById(R.id.snackbarLayout);
        return new PremierDialogHelper(this).buildSnackbar(view, message);
    }

    @Override
    public void onRemoteStateChanged(ConnectionEvent event, boolean remote) {
        // The event and flag are not inspected: any remote change re-checks the state and hides
        // the mini player if playback went remote.
        checkRemotePlayback();
    }

    @Override
    public void playVideoList(final PlayerParams params, final int index, final int currentPosition) {
        // Nothing happens while playback is remote. Otherwise the list and index are replaced, the
        // player is made visible, and the item plays from currentPosition.
        if (!checkRemotePlayback()) {
            videoList = params.getVideos();
            currentVideoIndex = index;

            miniVideoPlayer.setVisibility(View.VISIBLE);

            VideoItem videoItem = videoList.get(currentVideoIndex);
            playVideo(videoItem, currentPosition, !videoItem.hasAd());
        }
    }

    private void sendVideoPlayEvent(VideoItem videoItem, String details) {
        ActionEvent.builder("main_video_play", baseData)
            .tab(videoItem.getTab())
            .contentId(videoItem.getContentId())
            .videoTitle(videoItem.getTitle())
            .videoPlayDetails(details)
            .build().post();
    }

    private void sendVideoCompleteEvent(VideoItem videoItem) {
        ActionEvent.builder("main_video_play_complete", baseData)
            .tab(videoItem.getTab())
            .contentId(videoItem.getContentId())
            .videoTitle(videoItem.getTitle())
            .build().post();
    }

    @Override
    public void showTabs(final List<MatchTabs.TabData> tabsInfo) {
        // Rebuilds every tab from tabsInfo and records each resolved title. The presenter then
        // chooses the tab to open from the match state and these titles. If that title is not
        // among the tabs, no tab is selected and the pager keeps its position; a null choice falls
        // back to defaultTabIndex.
        updatingTabs = true;
        tabLayout.setVisibility(View.VISIBLE);
        int currentIndex = defaultTabIndex;
        this.tabLayout.removeAllTabs();
        tabTitles.clear();
        for (MatchTabs.TabData tabInfo : tabsInfo) {
            TabLayout.Tab tab = this.tabLayout.newTab();
            tab.setText(tabInfo.getTitleRes());
            this.tabLayout.addTab(tab);

            tabTitles.add(getResources().getString(tabInfo.getTitleRes()));
        }

        initialTab = this.presenter.findTabToOpen(this.presenter.getMatchState(), this.tabTitles);
        CollectionUtils.styleTabs(getContext(), this.tabLayout);

        MatchPagerAdapter adapter = (MatchPagerAdapter) viewPager.getAdapter();
        // The adapter receives the same tab list, so its pages line up with the tabs just added.
        adapter.setTabs(tabsInfo);
        adapter.refresh();

        if (initialTab != null) {
            if (tabTitles.contains(initialTab)) {
                selectTab(tabTitles.indexOf(initialTab));
            }
        } else {
            selectTab(currentIndex);
        }

        //We can send navigationevent now as tabs have been loaded.
        if (!navigationEventSent) {
            navigationEventSent = true;
            sendNavigationEvent();
        }

        updatingTabs = false;
    }

    @Override
    public void setLeagueName(final String leagueName) {
        setLeagueText(leagueName);
    }

    @Override
    public void showMatchStart(String dayText,
                               String fixtureDate,
                               String clockText,
                               boolean clockTextVisible,
                               long fixtureTime) {
        // Both values are stored even when the clock text is hidden, because following and
        // navigation events read them later.
        this.fixtureDate = fixtureDate;
        this.fixtureTime = fixtureTime;
        if (clockTextVisible) {
            Log.d(TAG, "setStartTimeforMatch: " + fixtureDate);
            matchStartTimeView.setText(dayText);
            matchStartTimeView.setVisibility(View.VISIBLE);

            //midnight of the fixture day, moved back six days
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(fixtureTime));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            calendar.add(Calendar.DAY_OF_MONTH, -6);
            Calendar lastCheck = Calendar.getInstance();
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(new Date(fixtureTime));

            // Uses the device locale, so the month abbreviation follows the user's language.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM", Locale.getDefault());
            String info = (!lastCheck.after(calendar)) ? sdf.format(dateCalendar.getTime()) : clockText;

            matchStatus.setText(info);
        }
    }

    @Override
    public void showSynopsis(final SpannableStringBuilder builderHome, final SpannableStringBuilder builderAway) {

        homeTeamSynopsisView.setText(builderHome);
        awayTeamSynopsisView.setText(builderAway);
    }

    @Override
    public void handleSnackbarAction(ErrorPopupMessage message) {
        snackbarPresenter.createSnackbar(message);
    }

    @Override
    public void setMatchStatus(final String matchClockTxt, final String matchStatusCode) {

        // Codes in this list get a red background with white text; every other code gets a
        // transparent background with black text.
        switch (matchStatusCode) {
            case "1":
            case "2":
            case "3":
            case "6":
            case "7":
            case "9":
            case "10":
            case "15":
            case "18":
            case "19":
            case "21":
            case "22":
            case "40":
            case "50":
                matchStatus.setBackgroundColor(Color.parseColor("#CA2612"));
                matchStatus.setTextColor(Color.WHITE);
                break;
            default:
                matchStatus.setBackgroundColor(Color.TRANSPARENT);
                matchStatus.setTextColor(Color.BLACK);
                break;
        }

        // For codes "0" and "30", the text is left as it was, for example the date or clock text
        // written by showMatchStart.
        if (!"0".equals(matchStatusCode) && !"30".equals(matchStatusCode)) {
            matchStatus.setText(matchClockTxt);
        }

    }

    @Override
    public void showNoInternet() {
        // Hides the header, pager and tabs behind the reconnect view. showTeamNames reverses this
        // once data arrives.
        noInternetView.setVisibility(View.VISIBLE);
        matchHeader.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so resource lookups and dialogs use this screen's context.
        return MatchActivity.this;
    }

}
