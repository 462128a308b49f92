/*
 * Holds only a fixture id string, set and read through plain accessors with no checks.
 */
package com.welravel.fbscore.home.model;

public class NextFixtureModel {

    private String fixtureId;

    public String getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(String fixtureId) {
        this.fixtureId = fixtureId;
    }
}
