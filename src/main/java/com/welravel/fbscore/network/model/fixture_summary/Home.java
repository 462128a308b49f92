/*
 * Home side of a fixture, shaped like Away: id, name, score, synopsis and aggregate.
 */
package com.welravel.fbscore.network.model.fixture_summary;

import com.google.gson.annotations.SerializedName;

public class Home {
	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private HomeName name;
	@SerializedName("score")
	private int score;
	@SerializedName("synopsis")
	private String synopsis;
	/**
	 * Integer rather than int, so getAggregateScore returns null when the JSON has no aggregate,
	 * while score defaults to 0.
	 */
	@SerializedName("aggregate")
	private Integer aggregate;

	public int getId() {
		return id;
	}

	public HomeName getName() {
		return name;
	}

	public int getScore() {
		return score;
	}

	public String getSynopsis() {
		return synopsis;
	}

	public Integer getAggregateScore() {
		return aggregate;
	}
}
