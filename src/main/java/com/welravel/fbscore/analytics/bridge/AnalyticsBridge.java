/*
 * Supplies the session-wide analytics variables when the AnalyticsTemplate base asks for them
 * through onBuildVariables. It records the tracking id, login state, subscription reason, customer
 * type and a pipe-joined favourite-teams string. The user session is looked up from the preference
 * store on every call, and favourite teams are read from the WebCorePrefs given at construction.
 * Team names are lowercased and have spaces turned into underscores so they read as tags.
 */
package com.welravel.fbscore.analytics.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsBreadcrumb;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsDictionary;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsTemplate;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsVariables;
import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.fbscore.application.UserSession;

import core.app.common.model.FavouriteTeam;
import core.app.common.prefs.PreferenceStore;
import core.app.common.prefs.WebCorePrefs;

import java.util.List;
import java.util.Locale;

public class AnalyticsBridge extends AnalyticsTemplate {

	private static final String FAVOURITE_PRIMARY = "p";
	private static final String FAVOURITE_SECONDARY = "s";
	private static final String FAVOURITE_FOOTBALL = "football";
	private static final String SEPARATOR = "|";

	private static final String VARIABLE_TRACKING_ID = "customerID";
	private static final String VARIABLE_LOGIN_STATUS = "loginStatus";
	private static final String VARIABLE_FAVOURITE_TEAMS = "favouriteTeams";
	private static final String VARIABLE_SUBSCRIBER = "reasonSportsAccess";
	private static final String VARIABLE_CUSTOMER_TYPE = "typeOfCustomer";

	private final WebCorePrefs webCorePrefs;

	public AnalyticsBridge(
			Context context,
			AnalyticsDictionary analyticsDictionary,
			AnalyticsVariables analyticsVariables,
			AnalyticsBreadcrumb breadcrumb,
			WebCorePrefs webCorePrefs
	) {
		super(context, analyticsDictionary, analyticsVariables, breadcrumb);

		this.webCorePrefs = webCorePrefs;
	}

	@Override
	public void onBuildVariables(AnalyticsVariables analyticsVariables, AnalyticsMessage data) {
		// The session is fetched on each build instead of being kept in a field, so every message
		// uses the session as it is now.
		UserSession session = UserSession.getInstance(PreferenceStore.getInstance(context));

		// A null or empty tracking id is recorded as null, never as an empty string.
		analyticsVariables.addVariable(
				VARIABLE_TRACKING_ID,
				!TextUtils.isEmpty(session.getTrackingId()) ? session.getTrackingId() : null
		);
		analyticsVariables.addVariable(VARIABLE_LOGIN_STATUS, session.isLoggedIn());
		analyticsVariables.addVariable(VARIABLE_FAVOURITE_TEAMS, getFavouriteTeams());
		// There are three outcomes: a logged-in user with a sports subscription gets "sports sub",
		// a logged-in user without one gets "unknown", and a logged-out user gets null.
		analyticsVariables.addVariable(
				VARIABLE_SUBSCRIBER,
				session.isLoggedIn() && session.hasSportsSubscription() ? "sports sub" :
						session.isLoggedIn() ? "unknown" : null
		);
		// The customer type is set only for a logged-in user and is null otherwise.
		analyticsVariables.addVariable(VARIABLE_CUSTOMER_TYPE, session.isLoggedIn() ? "broadcaster.example" : null);
	}

	/**
	 * For primary "Man Utd" and secondaries ["Leeds", "Aston Villa"], this returns
	 * "p-football-man_utd|s-football-leeds|s-football-aston_villa". With no teams it returns "".
	 * The secondary list must not be null, because size() is called on it.
	 */
	private String getFavouriteTeams() {
		StringBuilder builder = new StringBuilder();
		FavouriteTeam primary = webCorePrefs.getPrimaryFavouriteTeam();

		if (primary != null) {
			builder.append(getFavouriteTeam(primary, true));
		}

		List<FavouriteTeam> teams = webCorePrefs.getSecondaryFavouriteTeams();

		for (int index = 0; index < teams.size(); index++) {
			// A separator comes before every secondary except the first one when there is no
			// primary, so the string never starts with a pipe.
			if (primary != null || index > 0) {
				builder.append(SEPARATOR);
			}

			builder.append(getFavouriteTeam(teams.get(index), false));
		}

		return builder.toString();
	}

	/**
	 * Produces "<p|s>-football-<tag>". A null team name is printed as "null", for example
	 * "s-football-null".
	 */
	private String getFavouriteTeam(FavouriteTeam team, boolean primary) {
		return String.format(
				Locale.UK,
				"%s-%s-%s",
				primary ? FAVOURITE_PRIMARY : FAVOURITE_SECONDARY,
				FAVOURITE_FOOTBALL,
				sanitiseTag(team.getName())
		);
	}

	/**
	 * Null passes through unchanged. Otherwise "Premier League" becomes "premier_league".
	 */
	private String sanitiseTag(String tag) {
		if (tag == null) {
			return tag;
		}
		return tag.toLowerCase().replace(" ", "_");
	}

}
