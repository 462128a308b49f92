/*
 * Carries a single long timestamp, exposed read-only through getTimestamp.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class LastUpdated {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

}
