/*
 * Referee forename and surname, read from JSON keys with the same names.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class RefereeName {

	@SerializedName("forename") private String forename;
	@SerializedName("surname") private String surname;

	public String getForename() {
		return forename;
	}

	public String getSurname() {
		return surname;
	}

}
