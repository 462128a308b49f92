package com.welravel.fbscore.leaguetables;

import java.util.List;

/**
 * One table of a league (the league itself, or one of its groups): its name and its rows in
 * position order.
 */
public class LeagueTable {

    private final String name;
    private final List<Row> rows;

    public LeagueTable(String name, List<Row> rows) {
        this.name = name;
        this.rows = rows;
    }

    public String getName() {
        return name;
    }

    public List<Row> getRows() {
        return rows;
    }

    /** A team's line: position, id, name, played, goal difference and points. */
    public static class Row {
        final int position;
        final String teamId;
        final String teamName;
        final int played;
        final int goalDifference;
        final int points;

        public Row(int position, String teamId, String teamName, int played, int goalDifference, int points) {
            this.position = position;
            this.teamId = teamId;
            this.teamName = teamName;
            this.played = played;
            this.goalDifference = goalDifference;
            this.points = points;
        }
    }
}
