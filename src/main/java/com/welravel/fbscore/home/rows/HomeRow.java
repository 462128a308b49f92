package com.welravel.fbscore.home.rows;

/**
 * A row of the home feed: its type, the text it shows and the id of what it opens (a fixture, a
 * video, a league).
 */
public class HomeRow {

    public static final String SIGN_IN_PROMPT = "SIGN_IN_PROMPT_ROW_TYPE";
    public static final String CHOOSE_FAV_TEAM = "CHOOSE_FAV_TEAM_ROW_TYPE";
    public static final String FIXTURE = "FIXTURE_ROW_TYPE";
    public static final String ARTICLE = "ARTICLE_ROW_TYPE";
    public static final String VIDEO = "VIDEO_ROW_TYPE";
    public static final String LEAGUE_TABLE = "LEAGUE_TABLE_ROW_TYPE";
    public static final String FOLLOWED_TEAMS = "FOLLOWED_TEAMS_ROW_TYPE";
    public static final String WATCH_PREMIER = "WATCH_PREMIER_ROW_TYPE";

    private final String type;
    private final String title;
    private final String id;

    public HomeRow(String type, String title, String id) {
        this.type = type;
        this.title = title;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
