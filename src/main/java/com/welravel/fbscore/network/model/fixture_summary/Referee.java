/*
 * Referee of a fixture, holding only a RefereeName with forename and surname.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class Referee {

	@SerializedName("name") private RefereeName name;

	public RefereeName getName() {
		return name;
	}

}
