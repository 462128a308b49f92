/*
 * Holds a player's int id plus a PlayerName with forename, initials and surname.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class Player {

    private int id;
    private PlayerName name;

    public int getId() {
        return id;
    }

    public PlayerName getName() {
        return name;
    }
}
