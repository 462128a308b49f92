/*
 * Team entry with a numeric id, a Name and a highlight string.
 */
package com.welravel.fbscore.network.model.competitions;

public class Team {

    private String highlight;
    private int id;
    private Name name;

    public String getHighlight() {
        return highlight;
    }

    public int getId() {
        return id;
    }

    public Name getName() {
        return name;
    }
}
