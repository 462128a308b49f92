/*
 * Upcoming fixtures: a count, a starting index and match strings, each read by field name; a
 * missing matchesList key leaves an empty list.
 */
package com.welravel.fbscore.network.model.next_fixtures;

import java.util.ArrayList;
import java.util.List;

public class NextFixturesResponse {

    private int count;
    private int initialIndex;
    private final List<String> matchesList = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public int getInitialIndex() {
        return initialIndex;
    }

    public List<String> getMatchesList() {
        return matchesList;
    }
}
