/*
 * Carries one match's data as plain mutable fields: both teams with ids and full and short names,
 * scores and aggregates as strings, a Long start time, and several other strings such as status
 * and league name. The getters and setters only store and return values, with no checks or
 * conversion, so any field may be null. Equality and hashing use every field except the two short
 * team names and epgId, so fixtures differing only in those count as equal and hash alike. Because
 * scores and status take part, a fixture's hash changes whenever a setter updates one of them.
 */
package com.welravel.fbscore.home.model;

public class FixtureModel {

    private String fixtureId;

    private String homeTeamName;

    private String shortHomeTeamName;

    private String awayTeamName;

    private String shortAwayTeamName;

    private String homeTeamAggregate;

    private String awayTeamAggregate;

    private String homeTeamId;

    private String awayTeamId;

    /**
     * Boxed, so it may be null; equals compares it by value, and a null matches only another null.
     */
    private Long matchStartTime;

    private String epgId;

    public String getEpgId() {
        return epgId;
    }

    private String matchLiveOn;

    private String matchLeagueName;

    /**
     * Scores and aggregates are kept as the strings given, with no numeric parsing.
     */
    private String homeTeamScore;

    private String awayTeamScore;

    private String matchStatus;

    public String getAwayTeamAggregate() {
        return awayTeamAggregate;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getFixtureId() {
        return fixtureId;
    }

    public String getHomeTeamAggregate() {
        return homeTeamAggregate;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getShortHomeTeamName() {
        return shortHomeTeamName;
    }

    public String getShortAwayTeamName() {
        return shortAwayTeamName;
    }

    public Long getMatchStartTime() {
        return matchStartTime;
    }

    public String getMatchLiveOn() {
        return matchLiveOn;
    }

    public String getMatchLeagueName() {
        return matchLeagueName;
    }

    public String getHomeTeamScore() {
        return homeTeamScore;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setAwayTeamAggregate(String awayTeamAggregate) {
        this.awayTeamAggregate = awayTeamAggregate;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setFixtureId(String fixtureId) {
        this.fixtureId = fixtureId;
    }

    public void setHomeTeamAggregate(String homeTeamAggregate) {
        this.homeTeamAggregate = homeTeamAggregate;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setShortHomeTeamName(String shortHomeTeamName) {
        this.shortHomeTeamName = shortHomeTeamName;
    }

    public void setShortAwayTeamName(String shortAwayTeamName) {
        this.shortAwayTeamName = shortAwayTeamName;
    }

    public void setMatchStartTime(Long matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public void setMatchLiveOn(String matchLiveOn) {
        this.matchLiveOn = matchLiveOn;
    }

    public void setMatchLeagueName(String matchLeagueName) {
        this.matchLeagueName = matchLeagueName;
    }

    public void setHomeTeamScore(String homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public void setAwayTeamScore(String awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    /**
     * Compares field by field with null-safe checks; the order of checks changes only how soon a
     * mismatch returns false, not the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and rejects null, so equals(null) returns false
        // before the cast.
        if (!(o instanceof FixtureModel)) return false;

        FixtureModel fixtureModel = (FixtureModel) o;

        // Each check reads: if this field is non-null it must equal the other's, otherwise the
        // other's must be null too. For example, fixtureId null against "12" returns false here.
        if (fixtureId != null ? !fixtureId.equals(fixtureModel.fixtureId) : fixtureModel.fixtureId != null)
            return false;
        if (homeTeamName != null ? !homeTeamName.equals(fixtureModel.homeTeamName) : fixtureModel.homeTeamName != null)
            return false;
        if (awayTeamName != null ? !awayTeamName.equals(fixtureModel.awayTeamName) : fixtureModel.awayTeamName != null)
            return false;
        if (homeTeamAggregate != null ? !homeTeamAggregate.equals(fixtureModel.homeTeamAggregate) : fixtureModel.homeTeamAggregate != null)
            return false;
        if (awayTeamAggregate != null ? !awayTeamAggregate.equals(fixtureModel.awayTeamAggregate) : fixtureModel.awayTeamAggregate != null)
            return false;
        if (homeTeamId != null ? !homeTeamId.equals(fixtureModel.homeTeamId) : fixtureModel.homeTeamId != null)
            return false;
        if (awayTeamId != null ? !awayTeamId.equals(fixtureModel.awayTeamId) : fixtureModel.awayTeamId != null)
            return false;
        if (matchStartTime != null ? !matchStartTime.equals(fixtureModel.matchStartTime) : fixtureModel.matchStartTime != null)
            return false;
        if (matchLiveOn != null ? !matchLiveOn.equals(fixtureModel.matchLiveOn) : fixtureModel.matchLiveOn != null)
            return false;
        if (matchLeagueName != null ? !matchLeagueName.equals(fixtureModel.matchLeagueName) : fixtureModel.matchLeagueName != null)
            return false;
        if (homeTeamScore != null ? !homeTeamScore.equals(fixtureModel.homeTeamScore) : fixtureModel.homeTeamScore != null)
            return false;
        if (awayTeamScore != null ? !awayTeamScore.equals(fixtureModel.awayTeamScore) : fixtureModel.awayTeamScore != null)
            return false;
        // The last field's comparison is returned directly instead of through another if.
        return matchStatus != null ? matchStatus.equals(fixtureModel.matchStatus) : fixtureModel.matchStatus == null;
    }

    /**
     * Folds the same thirteen fields as equals, in the same order, with the multiplier 31 and null
     * counting as 0, so equal fixtures get equal hashes; the int may overflow and wrap, and only
     * equality of hashes matters.
     */
    @Override
    public int hashCode() {
        int result = fixtureId != null ? fixtureId.hashCode() : 0;
        // Example: with fixtureId hashing to 5 and homeTeamName null, result becomes 31 * 5 + 0 =
        // 155 before the next field is folded in.
        result = 31 * result + (homeTeamName != null ? homeTeamName.hashCode() : 0);
        result = 31 * result + (awayTeamName != null ? awayTeamName.hashCode() : 0);
        result = 31 * result + (homeTeamAggregate != null ? homeTeamAggregate.hashCode() : 0);
        result = 31 * result + (awayTeamAggregate != null ? awayTeamAggregate.hashCode() : 0);
        result = 31 * result + (homeTeamId != null ? homeTeamId.hashCode() : 0);
        result = 31 * result + (awayTeamId != null ? awayTeamId.hashCode() : 0);
        result = 31 * result + (matchStartTime != null ? matchStartTime.hashCode() : 0);
        result = 31 * result + (matchLiveOn != null ? matchLiveOn.hashCode() : 0);
        result = 31 * result + (matchLeagueName != null ? matchLeagueName.hashCode() : 0);
        result = 31 * result + (homeTeamScore != null ? homeTeamScore.hashCode() : 0);
        result = 31 * result + (awayTeamScore != null ? awayTeamScore.hashCode() : 0);
        result = 31 * result + (matchStatus != null ? matchStatus.hashCode() : 0);
        return result;
    }
}
