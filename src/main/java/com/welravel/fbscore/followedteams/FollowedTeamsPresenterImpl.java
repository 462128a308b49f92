/*
 * Serves the followed and available team lists straight from WebCorePrefs, and removes a team by
 * writing back the followed list without it.
 */
package com.welravel.fbscore.followedteams;

import core.common.app.model.FavouriteTeam;
import core.common.app.prefs.WebCorePrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and removes followed teams in the older app's preferences.
 */
public class FollowedTeamsPresenterImpl implements FollowedTeamsPresenter {

    private final WebCorePrefs prefs;

    public FollowedTeamsPresenterImpl(WebCorePrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public List<FavouriteTeam> getFavouriteTeams() {
        // Each call reads prefs again; no copy is cached here.
        return prefs.getFollowedTeams();
    }

    @Override
    public List<FavouriteTeam> getAvailableTeams() {
        return prefs.getAvailableTeams();
    }

    @Override
    public void removeTeam(int teamId) {
        // Every followed team with teamId is dropped; an unknown id writes the same list back
        // unchanged.
        List<FavouriteTeam> kept = new ArrayList<>();
        for (FavouriteTeam team : prefs.getFollowedTeams()) {
            if (team.getId() != teamId) {
                kept.add(team);
            }
        }
        prefs.setFollowedTeams(kept);
    }
}
