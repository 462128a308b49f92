/*
 * Reads and writes favourites as plain keys in the shared PreferenceStore. The primary team is two
 * string keys, and the secondary teams are one newline-separated string. Each followed match is a
 * pair of keys derived from its fixture id: a long kick-off time and a boolean flag. addFavourite
 * and removeFavourite always touch both keys of a pair, while isFavourite and isMatchFollowed read
 * only the flag.
 */
package core.app.common.prefs;

import android.content.Context;

import core.app.common.model.FavouriteTeam;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites of the older app, kept in its preferences: the primary team, the secondary teams and
 * the followed matches (with their kick-off times).
 */
public class WebCorePrefs {

    static final String PRIMARY_TEAM_ID = "favourite_team_primary_id";
    static final String PRIMARY_TEAM_NAME = "favourite_team_primary_name";
    static final String SECONDARY_TEAMS = "favourite_teams_secondary";
    static final String FOLLOWED_MATCH = "followed_match_";

    private final core.common.base.storage.PreferenceStore store;

    public WebCorePrefs(Context context) {
        this.store = core.common.base.storage.PreferenceStore.getInstance(context);
    }

    /** Null when no primary team is stored. */
    public FavouriteTeam getPrimaryFavouriteTeam() {
        String id = store.getString(PRIMARY_TEAM_ID);
        // The name is read only when an id exists; a stored id with no name yields a team whose
        // name is null.
        return id == null ? null : new FavouriteTeam(id, store.getString(PRIMARY_TEAM_NAME));
    }

    /** Stored as "id=name" entries separated by newlines. */
    public List<FavouriteTeam> getSecondaryFavouriteTeams() {
        List<FavouriteTeam> teams = new ArrayList<>();
        String stored = store.getString(SECONDARY_TEAMS);
        if (stored != null && !stored.isEmpty()) {
            // Each entry needs an '='. The text before the first '=' is the id and everything
            // after it, including any further '=', is the name, so "12=Alpha" gives id "12" and
            // name "Alpha".
            for (String entry : stored.split("\n")) {
                int split = entry.indexOf('=');
                teams.add(new FavouriteTeam(entry.substring(0, split), entry.substring(split + 1)));
            }
        }
        return teams;
    }

    public void addFavourite(String fixtureId, long kickOffTime) {
        // Keys are "followed_match_" plus the fixture id. Fixture 99 writes its kick-off time
        // under followed_match_99 and true under followed_match_99_on.
        store.putLong(FOLLOWED_MATCH + fixtureId, kickOffTime);
        store.putBoolean(FOLLOWED_MATCH + fixtureId + "_on", true);
    }

    public void removeFavourite(String fixtureId) {
        store.remove(FOLLOWED_MATCH + fixtureId);
        store.remove(FOLLOWED_MATCH + fixtureId + "_on");
    }

    public boolean isFavourite(String fixtureId) {
        // A fixture that was never added reads the store's default of false.
        return store.getBoolean(FOLLOWED_MATCH + fixtureId + "_on");
    }

    public boolean isMatchFollowed(String fixtureId) {
        return isFavourite(fixtureId);
    }
}
