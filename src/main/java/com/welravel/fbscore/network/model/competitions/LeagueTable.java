/*
 * One league table with its data, round, last-update time and live flag.
 */
package com.welravel.fbscore.network.model.competitions;

public class LeagueTable {

    private LastUpdated lastUpdated;
    /**
     * Boxed Boolean, so getLive returns null when the value is absent, and unboxing that null
     * throws NullPointerException.
     */
    private Boolean live;
    private Round round;
    private TableData table;

    public LastUpdated getLastUpdated() {
        return lastUpdated;
    }

    public Boolean getLive() {
        return live;
    }

    public Round getRound() {
        return round;
    }

    public TableData getTable() {
        return table;
    }
}
