/*
 * One competition entry, where Gson fills id and name from JSON keys of the same names.
 */
package com.welravel.fbscore.network.model.myteams_competitions;

public class Item {

    private String id;
    private Name name;

    public String getId() {
        return id;
    }

    public Name getName() {
        return name;
    }
}
