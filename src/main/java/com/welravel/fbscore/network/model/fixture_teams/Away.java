/*
 * Away side of a fixture line-up, filled by Gson from the formation, id, players and subs keys.
 */
package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Away {
    @SerializedName("formation")
    private String formation;

    @SerializedName("id")
    private String id;

    /**
     * Gson builds this class through its no-argument constructor, so when the players or subs key
     * is absent these lists stay empty rather than null; the getters return these same list
     * objects.
     */
    @SerializedName("players")
    private final List<Player> players = new ArrayList<>();

    @SerializedName("subs")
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
