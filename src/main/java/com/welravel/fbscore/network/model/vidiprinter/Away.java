/*
 * Read-only model of the away side of a vidiprinter item, filled by Gson from JSON: team id,
 * score, aggregate text and a nested AwayName.
 */
package com.welravel.fbscore.network.model.vidiprinter;

import com.google.gson.annotations.SerializedName;

public class Away {

    private String aggregate;
    private int id;
    @SerializedName("name")
    private AwayName name;
    private int score;

    public String getAggregate() {
        return aggregate;
    }

    public int getId() {
        return id;
    }

    public AwayName getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
