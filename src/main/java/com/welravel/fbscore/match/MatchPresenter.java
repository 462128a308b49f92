/*
 * Turns a fixture summary from the event bus into the match screen's header and tabs. start
 * registers with the default EventBus and stop unregisters, so onEvent fires only between the two.
 * setFixtureId and attachView must come first, because onEvent filters by that id and writes to
 * the view. A status code maps to one of four states, and the state picks the tab keys, whether a
 * score shows and whether follow is hidden. matchState keeps the last state for getMatchState.
 */
package com.welravel.fbscore.match;

import android.text.SpannableStringBuilder;

import com.welravel.fbscore.network.model.fixture_summary.Away;
import com.welravel.fbscore.network.model.fixture_summary.FixtureSummaryResponse;
import com.welravel.fbscore.network.model.fixture_summary.Football;
import com.welravel.fbscore.network.model.fixture_summary.Home;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import core.common.base.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presents one fixture on the older match screen. The fixture summary arrives on the bus (the
 * older network layer posts its responses there); the presenter turns it into names, score,
 * status and the tabs of the match state.
 */
public class MatchPresenter {

    /**
     * These are the four states stateOf can return; tabsOf and findTabToOpen switch on them.
     */
    static final int STATE_PRE_MATCH = 0;
    static final int STATE_LIVE = 1;
    static final int STATE_RESULT = 2;
    static final int STATE_PENDING = 3;

    /** Status codes shown as live (the red status of the header). */
    static final List<String> LIVE_CODES = Arrays.asList(
            "1", "2", "3", "6", "7", "9", "10", "15", "18", "19", "21", "22", "40", "50");

    private MatchView view;
    private String fixtureId;
    private int matchState = STATE_PRE_MATCH;

    public void attachView(MatchView view) {
        this.view = view;
    }

    public void setFixtureId(String fixtureId) {
        this.fixtureId = fixtureId;
    }

    public void start() {
        // The check keeps a second start from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /** Without a connection the screen shows its no-internet state. */
    public void refresh() {
        if (!NetworkUtils.isNetworkAvailable(view.getContext())) {
            view.showNoInternet();
        }
    }

    public void reconnect() {
        view.reloadMatch();
    }

    public int getMatchState() {
        return matchState;
    }

    /** The tab to open for a state: preview before the match, commentary live, report after. */
    public String findTabToOpen(int state, List<String> tabTitles) {
        // Holds a string resource id from MatchTabs, which is then turned into text through the
        // view's context.
        int title;
        switch (state) {
            case STATE_PRE_MATCH:
                title = MatchTabs.titleFor("preview");
                break;
            case STATE_RESULT:
                title = MatchTabs.titleFor("report");
                break;
            // Both the live and the pending states fall through to here and ask for the commentary
            // tab.
            default:
                title = MatchTabs.titleFor("commentary");
        }
        String text = view.getContext().getString(title);
        // Returns the text only when a tab with exactly that title exists, and null otherwise.
        return tabTitles.contains(text) ? text : null;
    }

    /**
     * "0" maps to pre-match and "30" to pending. Any other code is live when it is listed in
     * LIVE_CODES and a result otherwise, so "15" gives live and "45" gives result.
     */
    static int stateOf(String statusCode) {
        if ("0".equals(statusCode)) {
            return STATE_PRE_MATCH;
        }
        if ("30".equals(statusCode)) {
            return STATE_PENDING;
        }
        return LIVE_CODES.contains(statusCode) ? STATE_LIVE : STATE_RESULT;
    }

    String[] tabsOf(int state) {
        switch (state) {
            case STATE_PRE_MATCH:
                return view.getPreMatchTabs();
            case STATE_LIVE:
                return view.getLiveMatchTabs();
            case STATE_PENDING:
                return view.getPendingMatchTabs();
            default:
                return view.getResultMatchTabs();
        }
    }

    /** The short text of a status code, from the view's parallel code and text arrays. */
    String statusText(String statusCode) {
        String[] numbers = view.getMatchStatusNumbers();
        String[] texts = view.getMatchStatusShortTexts();
        int index = Arrays.asList(numbers).indexOf(statusCode);
        // Guards two cases: an unknown code, where indexOf returns -1, and a code array longer
        // than the text array. With four codes and three texts, the fourth code gives an empty
        // text.
        return index >= 0 && index < texts.length ? texts[index] : "";
    }

    @Subscribe
    public void onEvent(FixtureSummaryResponse response) {
        Football fixture = null;
        // Each matching entry overwrites the one before, so when the id appears twice the last
        // entry wins; a null fixture id matches nothing.
        for (Football football : response.getFootball()) {
            if (String.valueOf(football.getId()).equals(fixtureId)) {
                fixture = football;
            }
        }
        // Responses without this fixture or without its teams change nothing, so summaries of
        // other fixtures on the bus are ignored.
        if (fixture == null || fixture.getTeams() == null) {
            return;
        }
        Home home = fixture.getTeams().getHome();
        Away away = fixture.getTeams().getAway();
        view.showTeamNames(new String[]{home.getName().getFull(), away.getName().getFull()});
        if (fixture.getCompetition() != null && fixture.getCompetition().getName() != null) {
            view.setLeagueName(fixture.getCompetition().getName().getFull());
        }
        String statusCode = String.valueOf(fixture.getStatus());
        matchState = stateOf(statusCode);
        // No score shows before the match. The pending, live and result states all show "home -
        // away", for example "2 - 1".
        if (matchState != STATE_PRE_MATCH) {
            view.showScore(home.getScore() + " - " + away.getScore());
        }
        // The aggregate appears only when both sides have one.
        if (home.getAggregateScore() != null && away.getAggregateScore() != null) {
            view.showAggregate(String.valueOf(home.getAggregateScore()),
                    String.valueOf(away.getAggregateScore()));
        }
        view.showSynopsis(new SpannableStringBuilder(home.getSynopsis() == null ? "" : home.getSynopsis()),
                new SpannableStringBuilder(away.getSynopsis() == null ? "" : away.getSynopsis()));
        view.setMatchStatus(statusText(statusCode), statusCode);
        List<MatchTabs.TabData> tabs = new ArrayList<>();
        for (String key : tabsOf(matchState)) {
            tabs.add(new MatchTabs.TabData(key));
        }
        view.showTabs(tabs);
        // Follow is hidden only in the result state.
        view.setFollowHidden(matchState == STATE_RESULT);
    }
}
