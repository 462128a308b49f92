/*
 * Competition of a fixture: a numeric id and a FixtureName that holds the code, full and short
 * names.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class Competition {

	@SerializedName("id") private int id;
	@SerializedName("name") private FixtureName name;

	public int getId() {
		return id;
	}

	public FixtureName getName() {
		return name;
	}

}
