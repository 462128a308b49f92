/*
 * Home tab screen: shows presenter-supplied rows in a pull-to-refresh list and turns row actions
 * into navigation, video playback and analytics events. onViewCreated binds the views, injects
 * dependencies, attaches the presenter and starts the home load. Each delivered load lands in
 * onFixturesLoaded, which counts loads and reveals the list with a slide-in once the expected
 * number arrived. onResume and onPause start and stop polling, presenter subscriptions and remote
 * playback monitoring in mirrored order. In-app screens open through MainActivity, while matches,
 * articles and followed teams start their own activities.
 */
package com.welravel.fbscore.home;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.events.ActionEvent;
import com.welravel.fbscore.application.ScoreCentreApplication;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.application.remote.RemotePlayMonitor;
import com.welravel.fbscore.application.remote.RemotePlaybackListener;
import com.welravel.fbscore.base.BaseFragment;
import com.welravel.fbscore.base.BaseFragment2;
import com.welravel.fbscore.base.MainActivity;
import com.welravel.fbscore.followedteams.FollowedTeamsActivity;
import com.welravel.fbscore.home.rows.ArticleItem;
import com.welravel.fbscore.home.rows.HomeRow;
import com.welravel.fbscore.leaguetables.LeagueTablesPagerFragment;
import com.welravel.fbscore.login.LoginDialogFragment;
import com.welravel.fbscore.match.MatchActivity;
import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.news.NewsArticleFragment;
import com.welravel.fbscore.news.NewsFragment;
import com.welravel.fbscore.util.dialogs.ErrorPopupHost;
import com.welravel.fbscore.util.dialogs.ErrorPopupMessage;
import com.welravel.fbscore.util.dialogs.PremierDialogHelper;
import com.welravel.fbscore.videos.PlayerParams;
import com.welravel.fbscore.videos.VideoCatalog;
import com.welravel.fbscore.videos.VideoItem;
import com.welravel.fbscore.videos.VideoPlaybackListener;
import com.welravel.fbscore.videos.VideoPlayerView;
import com.welravel.fbscore.webviewcontainer.WebViewActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.Subscribe;

import core.common.app.di.DependencyInjector;
import core.common.app.di.components.HomeComponent;
import core.common.app.prefs.AppPreferences;
import core.common.app.prefs.PreferenceStore;

import java.util.List;

public class HomeFragment extends BaseFragment2 implements HomeView, RemotePlaybackListener {
    private static final String TAG = "HomeFragment";
    public RemotePlayMonitor remotePlayMonitor;
    AppBaseData appBaseData;
    public HomePresenter presenter;
    public ErrorPopupHost errorPopupHost;
    /**
     * Counts onFixturesLoaded calls on this instance; it starts at zero and is only ever
     * incremented, so once the threshold is reached every later load also passes it.
     */
    private int loadCount = 0;
    public HomeAdapter homeAdapter;
    public SwipeRefreshLayout swipeRefreshLayoutHome;
    public RecyclerView homeRecyclerView;
    public View noInternetView;
    public Button reconnectButton;
    Snackbar snackbar;
    private Context context;
    private VideoPlaybackListener listener;
    private Unbinder unbinder;
    private MainActivity mainActivity;
    private View miniPlayerView;
    /**
     * Set false at the end of onViewCreated and true once the slide-in ran or a match was opened,
     * so the reveal animation plays at most once per view.
     */
    private Boolean animationShown;
    /**
     * Created on first view creation and kept, so later view recreations reuse the same component
     * for injection.
     */
    private HomeComponent component;

    // While playback runs on a remote device, the inline player is stopped
    private boolean handleRemotePlayback() {
        // Returns true when playback is remote so callers skip starting local video.
        boolean remotePlaying = remotePlayMonitor.isRemotePlaying();
        if (remotePlaying) {
            Toast.makeText(this.getContext(), R.string.remote_play, Toast.LENGTH_SHORT).show();
            homeAdapter.stopPlayback(homeAdapter.playingItem);
        }
        return remotePlaying;
    }

    private void animateRecyclerIn() {
        // Starts the list one full height below its place, then slides it up over 700 ms with a
        // decelerate factor of 3.
        homeRecyclerView.setTranslationY((float) homeRecyclerView.getHeight());
        homeRecyclerView.animate().translationY(0.0F).setInterpolator(new DecelerateInterpolator(3.0F)).setDuration(700L).start();
    }

    private void checkNavItem(int itemId) {
        NavigationView navigationView = (NavigationView) this.getActivity().findViewById(R.id.nav_view);
        if (navigationView != null) {
            // The item id must exist in the drawer menu, as setChecked is called on the result
            // without a null check.
            MenuItem homeItem = navigationView.getMenu().findItem(itemId);
            homeItem.setChecked(true);
        }

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onTeamDismissed(int position) {
        // The dismissal is recorded before the row is removed by position and row type, then the
        // adapter is told that position is gone.
        AppPreferences.recordDismissal(getContext(), "choose_team_dismiss_stage", "choose_team_dimiss_timestamp", true);
        homeAdapter.removeRow(position, "CHOOSE_FAV_TEAM_ROW_TYPE");
        homeAdapter.notifyRowRemoved(position);
    }

    @Override
    public void onSignInDismissed(int position) {
        // Same as team dismissal but with the sign-in keys and false as the last argument.
        AppPreferences.recordDismissal(this.getContext(), "sign_in_dismiss_stage", "sign_in_dimiss_timestamp", false);
        homeAdapter.removeRow(position, "SIGN_IN_PROMPT_ROW_TYPE");
        homeAdapter.notifyRowRemoved(position);
    }

    @Override
    public void openVideoList(String catalogId) {
        BaseFragment alphaVideoListFragment = VideoCatalog.newInstance(catalogId);
        this.showFragment(alphaVideoListFragment);
        this.checkNavItem(R.id.nav_video);
    }

    @Override
    public void onFixturesLoaded(List<HomeRow> homeRows) {
        this.homeAdapter.setRows(homeRows);
        ++this.loadCount;
        // The list is revealed only once every expected section has loaded
        int numberOfLoads = UserSession.getInstance(PreferenceStore.getInstance(ScoreCentreApplication.getAppContext())).isSignedIn() ? 7 : 5;
        if (!this.homeAdapter.isEmpty() && this.loadCount >= numberOfLoads) {
            this.homeAdapter.notifyDataSetChanged();
            if (!this.animationShown) {
                this.animationShown = true;
                this.animateRecyclerIn();
            }
        }

        // Any delivered load shows the list and hides the no-internet view.
        this.swipeRefreshLayoutHome.setVisibility(View.VISIBLE);
        this.homeRecyclerView.setVisibility(View.VISIBLE);
        this.noInternetView.setVisibility(View.GONE);
        this.swipeRefreshLayoutHome.setRefreshing(false);
    }

    @Override
    public void onTabRefresh(String refreshType) {
        presenter.refresh(refreshType);
    }

    @Override
    public void openNewsArticle(String articleUrl) {
        BaseFragment articleFragment = NewsArticleFragment.newInstance(articleUrl, 1);
        this.showFragment(articleFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // listener stays null if the host does not implement the interface, and then pauseVideo
        // and openVideoPlaylist do nothing.
        if (context instanceof VideoPlaybackListener) {
            this.listener = (VideoPlaybackListener)context;
        }

        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }

    }

    public void onClickReconnect() {
        this.presenter.checkConnection();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling it a second time makes the binding throw.
        this.unbinder.unbind();
    }

    @Subscribe
    public void onHomeTabDeselectedEventReceived(HomeTabDeselectedEvent event) {
        // Leaving the home tab pauses the presenter, and returning resumes it.
        this.presenter.pause();
    }

    @Subscribe
    public void onHomeTabSelectedEventReceived(HomeTabSelectedEvent event) {
        this.presenter.resume();
    }

    @Override
    public void onPause() {
        // The inline player is suspended before polling stops and subscriptions clear, and the
        // remote monitor is unregistered to match its registration in onResume.
        VideoPlayerView videoPlayerView = this.homeAdapter.getVideoPlayerView();
        if (videoPlayerView != null) {
            videoPlayerView.suspendPlayer();
        }

        this.presenter.stopPolling();
        this.presenter.onViewPaused();
        this.presenter.clearSubscriptions();
        this.remotePlayMonitor.unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The view is resumed before polling starts and the connection check may switch to the
        // no-internet view.
        super.onResume();
        this.presenter.onViewResumed();
        this.presenter.startPolling();
        this.presenter.checkConnection();
        this.remotePlayMonitor.register(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because the lines below use the bound list and refresh views.
        this.unbinder = ButterKnife.bind(this, view);
        this.miniPlayerView = this.getActivity().findViewById(R.id.miniVideoPlayer);
        if (this.component == null) {
            this.component = DependencyInjector.createHomeComponent(this);
        }

        // Injection runs on every view creation so presenter and adapter are set before attachView
        // and setListener use them.
        this.component.inject(this);
        this.presenter.attachView(this);
        this.homeAdapter.setListener(this);
        this.homeRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        this.homeRecyclerView.setAdapter(this.homeAdapter);
        // Loading starts only after the adapter is attached, so delivered rows have somewhere to
        // go.
        this.presenter.loadHome();
        if (this.getView() != null) {
            this.setupBannerAd(true, this.getView().getContext().getString(R.string.banner_ad_unit_id_home));
        }

        this.swipeRefreshLayoutHome.setOnRefreshListener(new HomeRefreshListener(this));
        this.startPostponedEnterTransition();
        // Reset so the first full load for this view plays the slide-in.
        this.animationShown = false;
    }

    @Override
    public void openFollowedTeams() {
        startActivity(new Intent(context, FollowedTeamsActivity.class));
    }

    @Override
    public void openFixtures() {
        PremierDialogHelper.show(this);
    }

    @Override
    public void openNews() {
        BaseFragment newsFragment = NewsFragment.newInstance();
        this.showFragment(newsFragment);
        this.checkNavItem(R.id.nav_news);
    }

    @Override
    public void showLoginDialog() {
        DialogFragment dialog = LoginDialogFragment.newForwardToNotificationsFragment(false);
        // The dialog is only shown when the host is MainActivity; the fragment manager comes from
        // getActivity.
        if (mainActivity != null) {
            dialog.show(this.getActivity().getSupportFragmentManager(), "Dialog Fragment");
        }

    }

    @Override
    public void showSignInDialog() {
        DialogFragment dialog = LoginDialogFragment.newOnboardingRegisterFragment();
        if (mainActivity != null) {
            dialog.show(this.getActivity().getSupportFragmentManager(), "Dialog Fragment");
        }

    }

    @Override
    public void showError(ErrorPopupMessage message) {
        this.snackbar = errorPopupHost.show(message);
    }

    @Override
    public void showNoInternet() {
        // These views are nulled after unbind, so the checks keep a late call from touching
        // cleared fields.
        if (homeRecyclerView != null) {
            homeRecyclerView.setVisibility(View.GONE);
            swipeRefreshLayoutHome.setVisibility(View.GONE);
        }

        if (noInternetView != null) {
            noInternetView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean hasNoContent() {
        return this.homeAdapter.isEmpty();
    }

    @Override
    public void pauseVideo() {
        if (this.listener != null) {
            this.listener.stopMiniPlayer();
        }

    }

    @Override
    public void openLeagueTable(final String leagueId, final String teamId) {
        BaseFragment leagueTablesPagerFragment = LeagueTablesPagerFragment.newInstance(teamId, leagueId, "more_tables_league");
        this.showFragment(leagueTablesPagerFragment);
        this.checkNavItem(R.id.nav_league_tables);
    }

    @Override
    public void playVideo(final PlayerParams videoArgs, int category, int pageNum, boolean liveManifest, int position, boolean statsCapable) {
        // The mini player is made visible only for non-live streams; live playback leaves it as it
        // is.
        if (!liveManifest) {
            this.miniPlayerView.setVisibility(View.VISIBLE);
        }

        this.presenter.playVideo(this, videoArgs, category, pageNum, liveManifest, position, statsCapable);
    }

    @Override
    public void playVideoAt(PlayerParams videoArgs, int position, final Object videoLocation, int id, String type) {
        this.homeAdapter.playVideoAt(videoArgs, position, videoLocation, id, type);
    }

    @Override
    public void sendVideoPlayEvent(final VideoItem videoItem, String destType) {
        ActionEvent.builder("main_video_play", appBaseData)
                .tab(videoItem.getTab())
                .contentId(videoItem.getContentId())
                .videoTitle(videoItem.getTitle())
                .videoPlayDetails(destType).build().post();
    }

    @Override
    public void openVideoPlaylist(PlayerParams videoArgs, int pageNum, int playlistIndex) {
        if (this.listener != null) {
            this.listener.playVideoList(videoArgs, playlistIndex, 0);
        }

    }

    @Override
    public void onVideoItemClicked(Item videoItem, int id, Object videoLocation, int videoIndex) {
        // A click only reaches the presenter when nothing is playing remotely.
        if (!this.handleRemotePlayback()) {
            this.presenter.onVideoItemClicked(videoItem, id, videoLocation, videoIndex);
        }

    }

    @Override
    public void openMatch(String fixtureId, boolean videoTabSelected, View matchItem) {
        Intent matchIntent = new Intent(context, MatchActivity.class);
        View homeTeamView = matchItem.findViewById(R.id.home_team_badge);
        View awayTeamView = matchItem.findViewById(R.id.away_team_badge);
        matchIntent.putExtra("selected_match_fixture_id", fixtureId);
        if (videoTabSelected) {
            // The match screen gets the video tab's display name so it can open on that tab.
            matchIntent.putExtra("MATCH_TAB_TO_OPEN", this.getResources().getString(R.string.video_tab_name));
        }
        // On Lollipop and later, when both badge views exist, their transition names are passed as
        // extras and used as shared elements; otherwise the match opens with a plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && homeTeamView != null && awayTeamView != null) {
            matchIntent.putExtra("HOME_BADGE_NAME", homeTeamView.getTransitionName());
            matchIntent.putExtra("AWAY_BADGE_NAME", awayTeamView.getTransitionName());
            Bundle options = ActivityOptions.makeSceneTransitionAnimation(this.getActivity(), new Pair[]{Pair.create(homeTeamView, homeTeamView.getTransitionName()), Pair.create(awayTeamView, awayTeamView.getTransitionName())}).toBundle();
            this.startActivity(matchIntent, options);
        } else {
            this.startActivity(matchIntent);
        }

        // Marks the reveal as done so loads arriving after returning from the match do not replay
        // the slide-in.
        this.animationShown = true;
        this.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void openArticle(ArticleItem article) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", article.getTitle());
        intent.putExtra("url", article.getUrl());
        startActivity(intent);
    }

    private void showFragment(BaseFragment fragment) {
        // Without a MainActivity host the request is dropped; otherwise the fragment is shown and
        // navigation tab 0 is selected.
        if (mainActivity != null) {
            this.mainActivity.showFragment(fragment);
            this.mainActivity.selectNavigationTab(0);
        }

    }

    @Override
    public void showWatchPremier(String aoHref) {
        PremierDialogHelper.show(this, aoHref, this.getString(R.string.watch_premier_title));
    }

    @Override
    public void onRemoteStateChanged(RemotePlaybackListener.ConnectionEvent event, boolean isPlaying) {
        // Any remote state change rechecks playback, stopping the inline player whenever a remote
        // device is playing.
        this.handleRemotePlayback();
    }
}
