package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * players and subs are final and start empty, so they are never null. The getters return these
 * same lists, so changes made by callers affect this object.
 */
public class Home {
    @c_2("formation")
    private String formation;

    @c_2("id")
    private String id;

    @c_2("players")
    private final List<Player> players = new ArrayList<>();

    @c_2("subs")
    private final List<Sub> subs = new ArrayList<>();

    /**
     * @return formation
     */
    public String getFormation() {
        return formation;
    }

    /**
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * @return players
     */
    public List<Player> getPlayers() {
        return players;
    }

    /**
     * @return subs
     */
    public List<Sub> getSubs() {
        return subs;
    }
}
