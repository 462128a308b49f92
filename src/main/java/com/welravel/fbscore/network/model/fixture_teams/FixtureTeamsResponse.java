/*
 * Root of the fixture line-ups payload; Gson fills teams, which stays null if the key is absent.
 */
package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.annotations.SerializedName;

public class FixtureTeamsResponse {
    @SerializedName("teams")
    private Teams teams;

    /**
     * @return teams
     */
    public Teams getTeams() {
        return teams;
    }
}
