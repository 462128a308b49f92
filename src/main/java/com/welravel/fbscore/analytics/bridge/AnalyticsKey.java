/*
 * Holds the string keys that name analytics templates; AnalyticsEventBuilder passes one of them to
 * the bridge when resolving tags.
 */
package com.welravel.fbscore.analytics.bridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AnalyticsKey {

    /**
     * Marks String parameters, such as the builder's constructor argument, as meant to hold one of
     * these keys. With SOURCE retention it leaves no trace at runtime, and javac does not check
     * the value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnalyticsKeyType {
    }

    /**
     * Interface fields are implicitly public, static and final, so every key here is a
     * compile-time constant whether or not it is marked that way.
     */
    static final String ADD_TEAM = "add_team";
    static final String COMMON = "common";
    static final String MORE_FEEDBACK = "more_feedback";
    static final String FEEDBACK_SENT = "feedback_sent";

    static final String HOME_FEATURED = "home_featured";
    static final String HOME_SCORES = "home_scores";
    static final String HOME_VIDIPRINTER = "home_vidiprinter";

    static final String MAIN_NEWS = "main_news";
    static final String MAIN_MY_SCORES = "main_my_scores";
    static final String MAIN_VIDEO = "main_video";
    static final String MAIN_SIGN_IN = "main_sign_in";
    static final String MAIN_SIGN_IN_SUCCESS = "main_sign_in_success";
    static final String MAIN_VIDEO_PLAY = "main_video_play";
    static final String MAIN_VIDEO_PLAY_COMPLETE = "main_video_play_complete";

    static final String MATCH_FOLLOWED = "match_followed";

    static final String MORE_FANTASY_FOOTBALL = "more_fantasy_football";
    static final String MORE_MY_TEAMS = "more_my_teams";
    static final String MORE_NOTIFICATIONS = "more_notifications";
    static final String MORE_PUBFINDER = "more_pubfinder";
    static final String MORE_SKYSPORTS = "more_skysports";
    static final String MORE_SIX_A_SIDE = "more_six_a_side";
    static final String MORE_SUPER_6 = "more_super_6";
    static final String MORE_TABLES_LEAGUE = "more_tables_league";
    static final String MORE_WATCH_LIVE = "more_watch_live";

    static final String NEWS_ARTICLE = "news_article";

    static final String ONBOARDING_LEAGUE_CHOOSER = "onboarding_league_chooser";
    /**
     * Keys with a colon join an existing key to a suffix. For example, this one is
     * ONBOARDING_LEAGUE_CHOOSER followed by ":skip".
     */
    static final String ONBOARDING_LEAGUE_CHOOSER_SKIP = "onboarding_league_chooser:skip";
    static final String ONBOARDING_NOTIFICATIONS = "onboarding_notifications";
    static final String ONBOARDING_NOTIFICATIONS_FINISH = "onboarding_notifications:finish";
    static final String ONBOARDING_REGISTER = "onboarding_register";
    static final String ONBOARDING_SIGN_IN = "onboarding_sign_in";
    static final String ONBOARDING_SIGN_IN_SUCCESS = "onboarding_sign_in_success";
    static final String ONBOARDING_SIGN_UP = "onboarding_sign_up";
    static final String ONBOARDING_SIGN_UP_SKIP = "onboarding_sign_up:skip";
    static final String ONBOARDING_TEAM_CHOOSER = "onboarding_team_chooser";
    static final String ONBOARDING_TEAM_CHOOSER_TEAM_SELECTED = "onboarding_team_chooser:team_selected";
    static final String ONBOARDING_WELCOME_VIDEO = "onboarding_welcome_video";

    static final String REMOVE_TEAM = "remove_team";

    /**
     * Its prefix is the HOME_SCORES value, "home_scores", not SCORES_FIXTURES.
     */
    static final String SCORES_DATE_CHANGED = "home_scores:date_changed";
    static final String SCORES_FIXTURES = "scores_fixtures";

    static final String WATCH_NOW_DIALOG = "watch_now_dialog";
    static final String WATCH_NOW_DEEPLINK = "watch_now_deeplink";

}
