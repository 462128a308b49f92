package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.a.c_2;

/**
 * teams stays null when never set, so check it before reading home or away.
 */
public class FixtureTeamsResponse {
    @c_2("teams")
    private Teams teams;

    /**
     * @return teams
     */
    public Teams getTeams() {
        return teams;
    }
}
