package com.welravel.fbscore.followedteams;

/**
 * The followed teams as they change.
 */
public final class TeamStore {

    private TeamStore() {
    }

    /** Told when the stored teams changed. */
    public interface Listener {
        void refreshTeams();
    }
}
