/*
 * Away team name in its full, panel and short forms.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class AwayName {
	@SerializedName("full")
	private String full;
	@SerializedName("panel")
	private String panel;
	/**
	 * Bound to the JSON key short, which cannot be a Java identifier.
	 */
	@SerializedName("short")
	private String _short;

	public String getFull() {
		return full;
	}

	public String getPanel() {
		return panel;
	}

	public String getShort() {
		return _short;
	}

}
