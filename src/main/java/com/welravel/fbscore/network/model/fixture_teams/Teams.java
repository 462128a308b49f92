package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.a.c_2;

/**
 * Either side stays null when never set, so each needs its own null check.
 */
public class Teams {
    @c_2("away")
    private Away away;

    @c_2("home")
    private Home home;

    /**
     * @return away
     */
    public Away getAway() {
        return away;
    }

    /**
     * @return home
     */
    public Home getHome() {
        return home;
    }
}
