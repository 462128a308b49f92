/*
 * One entry in the away side's form list, package-private and reached through Away_.getMatches. It
 * links to Competition_, Round_, Start_, Teams_ and Venue_, which mirror but do not share types
 * with those of Match. Code handling Match therefore cannot take a Match_ directly.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

class Match_ {
    @SerializedName("competition")
    private Competition_ competition;

    @SerializedName("id")
    private int id;

    @SerializedName("result")
    private String result;

    @SerializedName("round")
    private Round_ round;

    /**
     * Start_ wraps a long timestamp, which is 0 when its key is missing.
     */
    @SerializedName("start")
    private Start_ start;

    /**
     * status and id are primitive ints, so a missing key reads as 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("teams")
    private Teams_ teams;

    @SerializedName("venue")
    private Venue_ venue;

    /**
     * @return competition
     */
    public Competition_ getCompetition() {
        return competition;
    }

    /**
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * @return result
     */
    public String getResult() {
        return result;
    }

    /**
     * @return round
     */
    public Round_ getRound() {
        return round;
    }

    /**
     * @return start
     */
    public Start_ getStart() {
        return start;
    }

    /**
     * @return status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return teams
     */
    public Teams_ getTeams() {
        return teams;
    }

    /**
     * @return venue
     */
    public Venue_ getVenue() {
        return venue;
    }
}
