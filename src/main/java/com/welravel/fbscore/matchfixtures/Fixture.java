/*
 * Holds the values for one fixture row. Id, team names, kick-off time and numeric status are set
 * only in the constructor. Scores, aggregates, status text and summary are filled in later through
 * setters and stay null until set. Serializable lets a whole fixture, or a FixtureResults holding
 * it, be stored in a Bundle or Intent.
 */
package com.welravel.fbscore.matchfixtures;

import java.io.Serializable;

/**
 * One fixture of the older fixtures list: id, teams, scores (as shown), aggregates, kick-off time
 * (ms), status code and text, and the summary line.
 */
public class Fixture implements Serializable {

    private String id;
    private String homeTeamName;
    private String awayTeamName;
    /**
     * Scores are display strings, not numbers, so they may hold any text the source gives; home
     * and away are written together by setScores.
     */
    private String homeScore;
    private String awayScore;
    /**
     * Aggregates are null for fixtures that have none, and are written as a pair by setAggregates.
     */
    private String homeAggregate;
    private String awayAggregate;
    private long startTime;
    /**
     * Numeric status code; the text shown for it is kept separately in statusText.
     */
    private int statusId;
    private String statusText;
    private String summary;

    public Fixture(String id, String homeTeamName, String awayTeamName, long startTime, int statusId) {
        this.id = id;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.startTime = startTime;
        this.statusId = statusId;
    }

    public String getId() {
        return id;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    /**
     * Sets both sides in one call, so a row cannot have one side updated and the other stale.
     */
    public void setScores(String homeScore, String awayScore) {
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }

    public String getHomeAggregate() {
        return homeAggregate;
    }

    public String getAwayAggregate() {
        return awayAggregate;
    }

    /**
     * Like setScores, this sets both aggregates together; passing nulls clears them.
     */
    public void setAggregates(String homeAggregate, String awayAggregate) {
        this.homeAggregate = homeAggregate;
        this.awayAggregate = awayAggregate;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
