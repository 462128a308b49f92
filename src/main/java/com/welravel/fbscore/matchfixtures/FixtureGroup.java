/*
 * A league key for grouping fixtures. Equality and hashing use only the league id, so two groups
 * with the same id but different names count as one map key.
 */
package com.welravel.fbscore.matchfixtures;

import java.io.Serializable;

/**
 * A league heading of the fixtures list: the league's id and name.
 */
public class FixtureGroup implements Serializable {

    private final int leagueId;
    private final String leagueName;

    public FixtureGroup(int leagueId, String leagueName) {
        this.leagueId = leagueId;
        this.leagueName = leagueName;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixtureGroup && ((FixtureGroup) other).leagueId == leagueId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which fits equals ignoring the name.
        return leagueId;
    }
}
