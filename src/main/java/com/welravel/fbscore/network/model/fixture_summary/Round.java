/*
 * Round of a fixture: a numeric id and a FixtureName, the same name type that Competition uses.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class Round {

	@SerializedName("id") private int id;
	@SerializedName("name") private FixtureName name;

	public int getId() {
		return id;
	}

	public FixtureName getName() {
		return name;
	}

}
