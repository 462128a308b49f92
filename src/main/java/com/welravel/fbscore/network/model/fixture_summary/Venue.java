/*
 * Venue of a fixture, holding only its name string.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class Venue {

	@SerializedName("name") private String name;

	public String getName() {
		return name;
	}

}
