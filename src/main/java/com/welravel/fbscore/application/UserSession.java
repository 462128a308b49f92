package com.welravel.fbscore.application;

import core.common.base.storage.PreferenceStore;

/**
 * The signed-in user as the older app stored it: tracking id, login state, sports subscription and
 * the chosen team. hasSportsSubscription is what the entitlement server last granted; nothing in
 * the app sets it on its own.
 */
public class UserSession {

    static final String TRACKING_ID = "user_tracking_id";
    static final String LOGGED_IN = "user_logged_in";
    static final String SPORTS_SUBSCRIPTION = "user_sports_subscription";
    static final String TEAM_ID = "user_team_id";
    static final String TEAM_NAME = "user_team_name";
    static final String LEAGUE_ID = "user_league_id";

    private final PreferenceStore store;

    private UserSession(PreferenceStore store) {
        this.store = store;
    }

    public static UserSession getInstance(PreferenceStore store) {
        return new UserSession(store);
    }

    public static UserSession from(PreferenceStore store) {
        return new UserSession(store);
    }

    public static UserSession fromPreferences(PreferenceStore store) {
        return new UserSession(store);
    }

    public String getTrackingId() {
        return store.getString(TRACKING_ID);
    }

    public boolean isLoggedIn() {
        return store.getBoolean(LOGGED_IN);
    }

    public boolean isSignedIn() {
        return isLoggedIn();
    }

    public boolean hasSportsSubscription() {
        return store.getBoolean(SPORTS_SUBSCRIPTION);
    }

    public String getTeamId() {
        return store.getString(TEAM_ID);
    }

    public String getTeamName() {
        return store.getString(TEAM_NAME);
    }

    public String getLeagueId() {
        return store.getString(LEAGUE_ID);
    }

    /** The followed team is the chosen team. */
    public String getFollowedTeamId() {
        return getTeamId();
    }

    /** Stores the user as signed in; the subscription is left as it is. */
    public void signIn() {
        store.putBoolean(LOGGED_IN, true);
    }

    public boolean hasFollowedTeam() {
        return getTeamId() != null;
    }
}
