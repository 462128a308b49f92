/*
 * One vidiprinter entry and the root of this model tree, linking a Competition, an Event, a Match
 * and Teams, through which both sides' names and scores are reached.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class Item {

    private Competition competition;
    private Event event;
    private int id;
    private Match match;
    private Teams teams;

    public Competition getCompetition() {
        return competition;
    }

    public Event getEvent() {
        return event;
    }

    public int getId() {
        return id;
    }

    public Match getMatch() {
        return match;
    }

    public Teams getTeams() {
        return teams;
    }

}
