/*
 * This interface is the contract between MatchPresenter and the older match screen. Its getters
 * give the presenter the tab-key arrays for each match state, the status code and text tables, the
 * current time and a Context. Its show and set methods take back the finished header, score,
 * aggregate, synopsis, league, status, start time and tab list. The reload, no-internet and
 * snackbar calls let the presenter pass connection and error handling back to the screen.
 */
package com.welravel.fbscore.match;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.welravel.fbscore.util.popup.ErrorPopupMessage;

import java.util.List;

/**
 * What MatchPresenter shows on the older match screen.
 */
public interface MatchView {

    Context getContext();

    String[] getPreMatchTabs();

    String[] getLiveMatchTabs();

    String[] getResultMatchTabs();

    String[] getPendingMatchTabs();

    String[] getPendingMatchTabsLive();

    String[] getPendingMatchTabsAuto();

    String[] getMatchStatusNumbers();

    String[] getMatchStatusShortTexts();

    /**
     * The presenter takes the time from the view rather than reading a clock itself.
     */
    long getCurrentTime();

    void showTeamNames(String[] teamNames);

    void loadBadges(String[] urlEntries);

    void showScore(String score);

    void showAggregate(String homeScore, String awayScore);

    void showSynopsis(SpannableStringBuilder builderHome, SpannableStringBuilder builderAway);

    void setLeagueName(String leagueName);

    void setMatchStatus(String matchClockTxt, String matchStatusCode);

    void showMatchStart(String dayText, String fixtureDate, String clockText, boolean clockTextVisible,
            long fixtureTime);

    /**
     * Each entry carries a tab key and the title resource that MatchTabs.titleFor chose for it.
     */
    void showTabs(List<MatchTabs.TabData> tabsInfo);

    void setFollowHidden(boolean hidden);

    void showNoInternet();

    void reloadMatch();

    void handleSnackbarAction(ErrorPopupMessage message);
}
