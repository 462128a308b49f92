package com.welravel.fbscore.followedteams;

/**
 * The followed-teams screen as its adapter's remove dialog sees it.
 */
public interface FollowedTeamsView {

    void onRemoveTeamConfirmed();
}
