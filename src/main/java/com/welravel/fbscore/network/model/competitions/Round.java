/*
 * Round of a league table: a numeric id with a RoundName.
 */
package com.welravel.fbscore.network.model.competitions;

public class Round {

    private int id;
    private RoundName name;

    public int getId() {
        return id;
    }

    public RoundName getName() {
        return name;
    }
}
