/*
 * Name in full, short and code forms, used by both Competition and Round in fixture summaries.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class FixtureName {
	@SerializedName("full")
	private String full;
	/**
	 * Read from the JSON key short, since short is reserved in Java.
	 */
	@SerializedName("short")
	private String _short;
	@SerializedName("code")
	private String code;

	public String getCode() {
		return code;
	}

	public String getFull() {
		return full;
	}

	public String getShort() {
		return _short;
	}

}
