package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * status and id are primitive ints and read 0 when never set. result and every nested object may
 * be null, so callers must check each one before use.
 */
class Match_ {
    @c_2("competition")
    private Competition_ competition;

    @c_2("id")
    private int id;

    @c_2("result")
    private String result;

    @c_2("round")
    private Round_ round;

    @c_2("start")
    private Start_ start;

    @c_2("status")
    private int status;

    @c_2("teams")
    private Teams_ teams;

    @c_2("venue")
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
