/*
 * One fixture in a summary: id, status, attendance, round, competition, teams, venue, referee, TV
 * list, start and an error string. Each value is read by its annotated JSON key and returned by a
 * plain getter.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Football {

	@SerializedName("id") private int id;
	@SerializedName("summary") private Summary summary;
	/**
	 * attendance and status are int, so a missing key reads as 0 rather than null.
	 */
	@SerializedName("attendance") private int attendance;
	@SerializedName("status") private int status;
	@SerializedName("round") private Round round;
	@SerializedName("competition") private Competition competition;
	@SerializedName("teams") private Teams teams;
	@SerializedName("venue") private Venue venue;
	@SerializedName("referee") private Referee referee;
	/**
	 * Starts as an empty list; getTv returns it without copying.
	 */
	@SerializedName("tv") private final List<Tv> tv = new ArrayList<>();
	@SerializedName("start") private FixtureStart start;
	/**
	 * Holds the text of the error key for this entry, or null when that key is absent.
	 */
	@SerializedName("error") private String error;

	public int getId() {
		return id;
	}

	public Summary getSummary() {
		return summary;
	}

	public int getAttendance() {
		return attendance;
	}

	public int getStatus() {
		return status;
	}

	public Round getRound() {
		return round;
	}

	public Competition getCompetition() {
		return competition;
	}

	public Teams getTeams() {
		return teams;
	}

	public Venue getVenue() {
		return venue;
	}

	public Referee getReferee() {
		return referee;
	}

	public List<Tv> getTv() {
		return tv;
	}

	public FixtureStart getStart() {
		return start;
	}

	public String getError() {
		return error;
	}
}
