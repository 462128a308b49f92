/*
 * Holds a match id, kept as a String unlike the int ids elsewhere.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class Match {

    private String id;

    public String getId() {
        return id;
    }
}
