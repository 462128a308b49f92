/*
 * Pairs the Home and Away sides of a fixture; either one is null when its JSON key is missing.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class Teams {
	@SerializedName("home")
	private Home home;
	@SerializedName("away")
	private Away away;

	public Away getAway() {
		return away;
	}

	public Home getHome() {
		return home;
	}

}
