package com.welravel.fbscore.leaguetables;

/**
 * One tab of the league tables pager: a league's id and its tab title.
 */
public class LeagueTab {

    private final String leagueId;
    private final String title;

    public LeagueTab(String leagueId, String title) {
        this.leagueId = leagueId;
        this.title = title;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getTitle() {
        return title;
    }
}
