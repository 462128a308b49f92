package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * score, aggregate and id are primitive ints, so an absent value cannot be told apart from 0.
 */
public class Home__ {
    @c_2("aggregate")
    private int aggregate;

    @c_2("id")
    private int id;

    @c_2("name")
    private Name______ name;

    @c_2("score")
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
    public Name______ getName() {
        return name;
    }

    /**
     * @return score
     */
    public int getScore() {
        return score;
    }
}
