package com.welravel.fbscore.matchfixtures;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One day's fixtures, by league in the order the leagues were added.
 */
public class FixtureResults implements Serializable {

    private final LinkedHashMap<FixtureGroup, List<Fixture>> fixtures = new LinkedHashMap<>();

    public void put(FixtureGroup group, List<Fixture> groupFixtures) {
        fixtures.put(group, groupFixtures);
    }

    public Map<FixtureGroup, List<Fixture>> getFixtures() {
        return fixtures;
    }
}
