/*
 * Home team of the form item, with its id, a Name name and the Match list; matches starts empty,
 * so an absent key yields an empty list, not null.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Home {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private Name name;

    @SerializedName("matches")
    private final List<Match> matches = new ArrayList<>();

    /**
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * @return matches
     */
    public List<Match> getMatches() {
        return matches;
    }

    /**
     * @return name
     */
    public Name getName() {
        return name;
    }
}
