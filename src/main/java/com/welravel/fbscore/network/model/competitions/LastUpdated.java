/*
 * Last-update time of a league table, held as a long number.
 */
package com.welravel.fbscore.network.model.competitions;

public class LastUpdated {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
