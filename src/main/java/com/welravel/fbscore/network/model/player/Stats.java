/*
 * Per-competition player figures, each kept as the string sent, so callers must parse before doing
 * arithmetic, and a missing key gives null rather than 0. Gson maps the snake_case keys to
 * camelCase fields.
 */
package com.welravel.fbscore.network.model.player;

import com.google.gson.annotations.SerializedName;

public class Stats {

    @SerializedName("accurate_pass")
    private String accuratePass;

    @SerializedName("cards_red")
    private String cardsRed;

    @SerializedName("cards_yellow")
    private String cardsYellow;

    @SerializedName("fouls")
    private String fouls;

    @SerializedName("game_started")
    private String gameStarted;

    @SerializedName("goal_assist")
    private String goalAssist;

    @SerializedName("goals")
    private String goals;

    @SerializedName("goals_conceded")
    private String goalsConceded;

    /**
     * The key ontarget_scoring_att keeps its abbreviated form in the Java name.
     */
    @SerializedName("ontarget_scoring_att")
    private String ontargetScoringAtt;

    /**
     * Key and field differ beyond casing here: shot_off_target feeds shotsOffTarget, so search by
     * the key when matching JSON.
     */
    @SerializedName("shot_off_target")
    private String shotsOffTarget;

    /**
     * Likewise, total_pass fills totalPasses.
     */
    @SerializedName("total_pass")
    private String totalPasses;

    @SerializedName("total_sub_on")
    private String totalSubOn;

    @SerializedName("was_fouled")
    private String wasFouled;

    public String getAccuratePass() {
        return accuratePass;
    }

    public String getCardsRed() {
        return cardsRed;
    }

    public String getCardsYellow() {
        return cardsYellow;
    }

    public String getFouls() {
        return fouls;
    }

    public String getGameStarted() {
        return gameStarted;
    }

    public String getGoalAssist() {
        return goalAssist;
    }

    /**
     * Integer.parseInt on "12" gives 12, but on a null from a missing key it throws
     * NumberFormatException.
     */
    public String getGoals() {
        return goals;
    }

    public String getGoalsConceded() {
        return goalsConceded;
    }

    public String getOntargetScoringAtt() {
        return ontargetScoringAtt;
    }

    public String getShotsOffTarget() {
        return shotsOffTarget;
    }

    public String getTotalPasses() {
        return totalPasses;
    }

    public String getTotalSubOn() {
        return totalSubOn;
    }

    public String getWasFouled() {
        return wasFouled;
    }
}
