/*
 * Pairs an item's Away and Home sides, each holding id, score and name.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class Teams {

    private Away away;
    private Home home;

    public Away getAway() {
        return away;
    }

    public Home getHome() {
        return home;
    }
}
