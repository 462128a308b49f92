package com.welravel.fbscore.followedteams;

import core.common.app.model.FavouriteTeam;

import java.util.List;

/**
 * The followed teams the screen lists and removes.
 */
public interface FollowedTeamsPresenter {

    List<FavouriteTeam> getFavouriteTeams();

    List<FavouriteTeam> getAvailableTeams();

    void removeTeam(int teamId);
}
