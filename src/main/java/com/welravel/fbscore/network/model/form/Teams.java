package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * The home side uses Home_ and the away side uses Away, and both carry score and aggregate.
 */
public class Teams {
    @c_2("away")
    private Away away;

    @c_2("home")
    private Home_ home;

    /**
     * @return away
     */
    public Away getAway() {
        return away;
    }

    /**
     * @return home
     */
    public Home_ getHome() {
        return home;
    }
}
