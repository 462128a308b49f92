/*
 * Holds the event an item reports: info text, the minute as a string, the player involved, a team
 * id, a long timestamp and an integer type, all read-only once deserialised.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class Event {

    private String info;
    private String minutes;
    private Player player;
    private int teamId;
    private long timestamp;
    private int type;

    public String getInfo() {
        return info;
    }

    public String getMinutes() {
        return minutes;
    }

    public Player getPlayer() {
        return player;
    }

    public int getTeamId() {
        return teamId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }
}
