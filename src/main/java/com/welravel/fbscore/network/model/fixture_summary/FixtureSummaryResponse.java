/*
 * Top-level fixture summary reply. The JSON array football becomes a list of Football entries, and
 * getFootball returns that list directly.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FixtureSummaryResponse {

	@SerializedName("football")
	private final List<Football> football = new ArrayList<>();

	public List<Football> getFootball() {
		return football;
	}
}
