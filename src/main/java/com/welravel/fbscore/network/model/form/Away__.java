/*
 * Away side inside a Match_ teams object, shaped like Away but named through Name_______. score
 * and aggregate are primitive ints, so absent keys give 0 rather than null.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class Away__ {
    @SerializedName("aggregate")
    private int aggregate;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private Name_______ name;

    @SerializedName("score")
    private int score;

    /**
     * @return aggregate
     */
    public int getAggregate() {
        return aggregate;
    }

    /**
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * @return name
     */
    public Name_______ getName() {
        return name;
    }

    /**
     * @return score
     */
    public int getScore() {
        return score;
    }
}
