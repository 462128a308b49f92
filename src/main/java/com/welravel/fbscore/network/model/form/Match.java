package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * status and id are primitive ints and read 0 when never set. result and every nested object may
 * be null, so callers must check each one before use.
 */
class Match {
    @c_2("competition")
    private Competition competition;

    @c_2("id")
    private int id;

    @c_2("result")
    private String result;

    @c_2("round")
    private Round round;

    @c_2("start")
    private Start start;

    @c_2("status")
    private int status;

    @c_2("teams")
    private Teams teams;

    @c_2("venue")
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
