/*
 * Home-side counterpart to Away, holding id, score, aggregate text and a Name, all filled by JSON
 * deserialisation.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class Home {

    private String aggregate;
    private int id;
    private Name name;
    private int score;

    public String getAggregate() {
        return aggregate;
    }

    public int getId() {
        return id;
    }

    public Name getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
