/*
 * Keeps two lists of teams as single newline-separated strings in the shared PreferenceStore, one
 * "id=name" line per team. setFollowedTeams writes only the followed list, in the same format that
 * read parses. This class never writes the available list, it only reads it.
 */
package core.common.app.prefs;

import android.content.Context;

import core.common.app.model.FavouriteTeam;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed teams of the older app, kept in its preferences as "id=name" lines: the teams the
 * user follows and the teams offered to follow.
 */
public class WebCorePrefs {

    static final String FOLLOWED_TEAMS = "followed_teams";
    static final String AVAILABLE_TEAMS = "available_teams";

    private final core.common.base.storage.PreferenceStore store;

    public WebCorePrefs(Context context) {
        store = core.common.base.storage.PreferenceStore.getInstance(context);
    }

    public List<FavouriteTeam> getFollowedTeams() {
        return read(FOLLOWED_TEAMS);
    }

    public List<FavouriteTeam> getAvailableTeams() {
        return read(AVAILABLE_TEAMS);
    }

    public void setFollowedTeams(List<FavouriteTeam> teams) {
        StringBuilder builder = new StringBuilder();
        for (FavouriteTeam team : teams) {
            // A newline goes only between entries, so two teams give "1=A\n2=B". An empty list
            // stores an empty string, which read turns back into an empty list.
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(team.getId()).append('=').append(team.getName());
        }
        store.putString(FOLLOWED_TEAMS, builder.toString());
    }

    private List<FavouriteTeam> read(String key) {
        List<FavouriteTeam> teams = new ArrayList<>();
        String stored = store.getString(key);
        if (stored != null && !stored.isEmpty()) {
            for (String line : stored.split("\n")) {
                int split = line.indexOf('=');
                // The id before the first '=' has to parse as an int, so "7=Alpha" gives 7 and
                // "Alpha". A non-numeric id makes Integer.parseInt throw NumberFormatException.
                teams.add(new FavouriteTeam(Integer.parseInt(line.substring(0, split)), line.substring(split + 1)));
            }
        }
        return teams;
    }
}
