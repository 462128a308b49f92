/*
 * One entry in the home side's form list, package-private and reached through Home.getMatches. It
 * links to Competition, Round, Start, Teams and Venue, which are separate types from the
 * underscore versions used by Match_. Code written against one list's types therefore cannot take
 * the other's without conversion.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

class Match {
    @SerializedName("competition")
    private Competition competition;

    @SerializedName("id")
    private int id;

    @SerializedName("result")
    private String result;

    @SerializedName("round")
    private Round round;

    /**
     * Start wraps a long timestamp, which is 0 when its key is missing.
     */
    @SerializedName("start")
    private Start start;

    /**
     * status and id are primitive ints, so a missing key reads as 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("teams")
    private Teams teams;

    @SerializedName("venue")
    private Venue venue;

    /**
     * @return competition
     */
    public Competition getCompetition() {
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
    public Round getRound() {
        return round;
    }

    /**
     * @return start
     */
    public Start getStart() {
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
    public Teams getTeams() {
        return teams;
    }

    /**
     * @return venue
     */
    public Venue getVenue() {
        return venue;
    }
}
