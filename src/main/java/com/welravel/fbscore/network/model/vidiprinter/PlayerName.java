/*
 * Holds the parts of a player's name as separate strings, forename, initials and surname, with no
 * combined form, so callers assemble any display text.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class PlayerName {

    private String forename;
    private String initials;
    private String surname;

    public String getForename() {
        return forename;
    }

    public String getInitials() {
        return initials;
    }

    public String getSurname() {
        return surname;
    }
}
