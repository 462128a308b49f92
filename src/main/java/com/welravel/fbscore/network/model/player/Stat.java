/*
 * One competition line of a player's stats: the competition name, a team name as TeamName_, the
 * figures and a multipleClubs flag.
 */
package com.welravel.fbscore.network.model.player;

import com.google.gson.annotations.SerializedName;

class Stat {

    @SerializedName("multipleClubs")
    private boolean multipleClubs;

    @SerializedName("compName")
    private CompName compName;

    @SerializedName("teamName")
    private TeamName_ teamName;

    @SerializedName("stats")
    private Stats stats;

    public CompName getCompName() {
        return compName;
    }

    public Stats getStats() {
        return stats;
    }

    public TeamName_ getTeamName() {
        return teamName;
    }

    /**
     * Returns false when the key is absent.
     */
    public boolean isMultipleClubs() {
        return multipleClubs;
    }
}
