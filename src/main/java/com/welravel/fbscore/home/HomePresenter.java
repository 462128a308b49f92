/*
 * Builds the home feed from seven named sections kept in a LinkedHashMap whose insertion order,
 * fixed by loadHome, is the feed order whatever order the loads finish in. loadHome resets every
 * section to empty, fills the local sections at once and starts Rx loads for fixtures, news and
 * videos. Each result, or an empty list after an error, goes through deliver, which flattens all
 * sections again and hands the full list to the view. In-flight loads live in a
 * CompositeDisposable that refresh clears, while a separate interval reloads fixtures unless
 * paused.
 */
package com.welravel.fbscore.home;

import android.content.Context;

import com.welravel.fbscore.R;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.domain.entities.Editorial;
import com.welravel.fbscore.domain.entities.Match;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.domain.utils.Resource;
import com.welravel.fbscore.domain.utils.ResourceStatus;
import com.welravel.fbscore.home.rows.ArticleItem;
import com.welravel.fbscore.home.rows.HomeRow;
import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.util.dialogs.ErrorPopupMessage;
import com.welravel.fbscore.videos.PlayerParams;
import com.welravel.fbscore.videos.VideoItem;

import core.common.app.prefs.AppPreferences;
import core.common.base.storage.PreferenceStore;
import core.common.base.utils.NetworkUtils;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Loads the home feed section by section and hands the view the whole feed after each one:
 * prompts (sign in, choose a team), today's fixtures, news, videos and the user's league table;
 * signed-in users also get their followed teams and, without a subscription, the offer to watch.
 * Fixtures are polled while the feed is shown. Locked videos play only with a subscription.
 */
public class HomePresenter {

    public static final String REFRESH_ALL = "all";
    static final String NEWS_BASKET = "news-football";
    static final String VIDEO_BASKET = "video-football";
    static final long POLL_SECONDS = 60L;

    private final Context context;
    private final MatchesDataSource matches;
    private final EditorialDataSource editorial;
    private final Scheduler workScheduler;
    private final Scheduler viewScheduler;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final Map<String, List<HomeRow>> sections = new LinkedHashMap<>();
    private final List<VideoItem> videos = new ArrayList<>();
    /**
     * Interval for fixture polling; it is kept apart from subscriptions, so clearing loads leaves
     * polling running.
     */
    private Disposable polling;
    private HomeView view;
    private boolean paused;
    /**
     * Remembers that the last check found no network, so the next check that finds one reloads.
     */
    private boolean offline;

    public HomePresenter(Context context, MatchesDataSource matches, EditorialDataSource editorial,
                         Scheduler workScheduler, Scheduler viewScheduler) {
        this.context = context.getApplicationContext();
        this.matches = matches;
        this.editorial = editorial;
        this.workScheduler = workScheduler;
        this.viewScheduler = viewScheduler;
    }

    public void attachView(HomeView view) {
        this.view = view;
    }

    private UserSession session() {
        // Read again on each call, so sign-in and subscription changes show up on the next load or
        // play.
        return UserSession.from(PreferenceStore.getInstance(context));
    }

    public void loadHome() {
        UserSession session = session();
        sections.clear();
        // This insertion order is the feed order; deliver keeps it because put on an existing key
        // does not move the key in a LinkedHashMap.
        for (String section : new String[]{"prompts", "fixtures", "news", "videos", "table", "followed", "premier"}) {
            sections.put(section, Collections.<HomeRow>emptyList());
        }
        // Local sections are delivered at once, so the view gets the prompts before any network
        // load returns.
        deliver("prompts", promptRows(session));
        loadFixtures();
        load("news", editorial.getNews(1, 5, NEWS_BASKET), this::articleRows);
        load("videos", editorial.getBasketVideos(1, VIDEO_BASKET), this::videoRows);
        // With no league id there is no table row; otherwise the row's id is the league id.
        deliver("table", session.getLeagueId() == null ? Collections.<HomeRow>emptyList() : Collections.singletonList(
                new HomeRow(HomeRow.LEAGUE_TABLE, context.getString(R.string.league_tables_toolbar_name), session.getLeagueId())));
        if (session.isSignedIn()) {
            deliver("followed", Collections.singletonList(new HomeRow(HomeRow.FOLLOWED_TEAMS,
                    context.getString(R.string.my_followed_teams_trigger_text), null)));
            deliver("premier", session.hasSportsSubscription() ? Collections.<HomeRow>emptyList() : Collections.singletonList(
                    new HomeRow(HomeRow.WATCH_PREMIER, context.getString(R.string.watch_premier_title), null)));
        }
    }

    private void loadFixtures() {
        load("fixtures", matches.getMatches(null, null, null, false, null, null), this::fixtureRows);
    }

    public void refresh(String refreshType) {
        // Disposes loads still running so their late results cannot overwrite the new ones;
        // polling is not touched.
        subscriptions.clear();
        loadHome();
    }

    /** Offline shows the no-internet view; back online, the feed loads again. */
    public void checkConnection() {
        // Three cases: no network shows the no-internet view; network back after an offline check
        // refreshes; otherwise an empty feed with no load in flight loads again.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            offline = true;
            view.showNoInternet();
        } else if (offline) {
            offline = false;
            refresh(null);
        } else if (view.hasNoContent() && subscriptions.size() == 0) {
            loadHome();
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void onViewPaused() {
        paused = true;
    }

    public void onViewResumed() {
        paused = false;
    }

    public void startPolling() {
        // Stopping first keeps a single interval; the first tick comes POLL_SECONDS after the
        // start, not at once.
        stopPolling();
        polling = Observable.interval(POLL_SECONDS, TimeUnit.SECONDS, workScheduler)
                .observeOn(viewScheduler)
                .subscribe(tick -> {
                    if (!paused) {
                        loadFixtures();
                    }
                });
    }

    public void stopPolling() {
        if (polling != null) {
            polling.dispose();
            polling = null;
        }
    }

    public void clearSubscriptions() {
        subscriptions.clear();
    }

    public void onVideoItemClicked(Item videoItem, int id, Object videoLocation, int videoIndex) {
        // The player gets a copy of the video list, id as category, page 1 and videoIndex as
        // position, so that index must match the order videoRows built.
        view.playVideo(new PlayerParams(new ArrayList<>(videos)), id, 1, videoItem.isIngame(), videoIndex, false);
    }

    /** A locked video needs the sports subscription; without it the offer to watch shows. */
    public void playVideo(HomeView view, PlayerParams videoArgs, int category, int pageNum, boolean liveManifest,
                          int position, boolean statsCapable) {
        VideoItem item = videoArgs.getVideos().get(position);
        // A locked video without a subscription stops here, before the play event is sent.
        if (item.isLocked() && !session().hasSportsSubscription()) {
            view.showWatchPremier(null);
            return;
        }
        view.sendVideoPlayEvent(item, liveManifest ? "live" : "inline");
        // A live manifest opens the playlist; anything else plays inline, with category passed as
        // the id.
        if (liveManifest) {
            view.openVideoPlaylist(videoArgs, pageNum, position);
        } else {
            view.playVideoAt(videoArgs, position, null, category, HomeRow.VIDEO);
        }
    }

    private <T> void load(String section, Observable<Resource<List<T>>> source, Function<List<T>, List<HomeRow>> rows) {
        // A one-slot array lets the doFinally lambda reach the disposable that is only assigned
        // after subscribe returns.
        Disposable[] subscription = new Disposable[1];
        // LOADING states are skipped and only the first other state counts; a source that ends
        // without one gives an error, which is handled as failed.
        subscription[0] = source.filter(resource -> resource.getStatus() != ResourceStatus.LOADING)
                .firstOrError()
                .subscribeOn(workScheduler)
                .observeOn(viewScheduler)
                .doFinally(() -> {
                    if (subscription[0] != null) {
                        subscriptions.delete(subscription[0]);
                    }
                })
                .subscribe(resource -> {
                    if (resource.getStatus() == ResourceStatus.ERROR) {
                        failed(section);
                    } else {
                        // Null data becomes an empty list, so a successful empty load clears the
                        // section instead of failing.
                        deliver(section, rows.apply(resource.getData() == null ? Collections.<T>emptyList() : resource.getData()));
                    }
                }, error -> failed(section));
        // A load that already ended during subscribe is not added; otherwise a finished entry
        // would stay in subscriptions and make size() nonzero.
        if (!subscription[0].isDisposed()) {
            subscriptions.add(subscription[0]);
        }
    }

    private void failed(String section) {
        // Each failed section is emptied and shows its own network error popup.
        deliver(section, Collections.<HomeRow>emptyList());
        view.showError(new ErrorPopupMessage(context.getString(R.string.error_caption_network), null));
    }

    private void deliver(String section, List<HomeRow> rows) {
        sections.put(section, rows);
        List<HomeRow> feed = new ArrayList<>();
        // Rebuilt from all sections on every delivery, so the view always gets the whole feed, not
        // a change.
        for (List<HomeRow> sectionRows : sections.values()) {
            feed.addAll(sectionRows);
        }
        view.onFixturesLoaded(feed);
    }

    /** A prompt dismissed once stays away. */
    private List<HomeRow> promptRows(UserSession session) {
        List<HomeRow> rows = new ArrayList<>();
        // Only a dismiss time of 0 shows the prompt; any other stored value keeps it hidden.
        if (!session.isSignedIn() && AppPreferences.getDismissedAt(context, "sign_in_dimiss_timestamp") == 0L) {
            rows.add(new HomeRow(HomeRow.SIGN_IN_PROMPT, context.getString(R.string.sign_in_to_your_sky_ID_account), null));
        }
        if (!session.hasFollowedTeam() && AppPreferences.getDismissedAt(context, "choose_team_dimiss_timestamp") == 0L) {
            rows.add(new HomeRow(HomeRow.CHOOSE_FAV_TEAM, context.getString(R.string.my_favourite_team_trigger_text), null));
        }
        return rows;
    }

    private List<HomeRow> fixtureRows(List<Match> matches) {
        List<HomeRow> rows = new ArrayList<>();
        for (Match match : matches) {
            rows.add(new HomeRow(HomeRow.FIXTURE, match.getHomeTeam().getName() + " v " + match.getAwayTeam().getName(), match.getId()));
        }
        return rows;
    }

    private static String headline(Editorial editorial) {
        // A missing headline gives an empty title; otherwise the title is the canonical text,
        // falling back to the long form as a string.
        if (editorial.getHeadline() == null) {
            return "";
        }
        String headline = editorial.getHeadline().getCanonical();
        return headline != null ? headline : String.valueOf(editorial.getHeadline().getLong());
    }

    private List<HomeRow> articleRows(List<Editorial> articles) {
        List<HomeRow> rows = new ArrayList<>();
        for (Editorial article : articles) {
            // The article's self link is both the row id and its url; null links give null for
            // both.
            rows.add(new ArticleItem(headline(article), article.getLinks() == null ? null : article.getLinks().getSelf()));
        }
        return rows;
    }

    private List<HomeRow> videoRows(List<Editorial> items) {
        // Cleared here, so the video list always matches the latest video section and its row
        // order.
        videos.clear();
        List<HomeRow> rows = new ArrayList<>();
        for (Editorial item : items) {
            String id = String.valueOf(item.getId());
            videos.add(new VideoItem(id, VIDEO_BASKET, id, headline(item), "home", null, false));
            rows.add(new HomeRow(HomeRow.VIDEO, headline(item), id));
        }
        return rows;
    }
}
