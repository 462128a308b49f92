package com.welravel.fbscore.sports.notifier.core.models;

import com.welravel.fbscore.R;

/**
 * Rugby alert kinds, each pairing a string tag with label and description string resource ids and
 * an order number. The order numbers run 1 to 10 and differ from declaration order: sorting by
 * getOrder gives LINEUP, KICKOFF, STATE, TRY, CONVERSION, PENALTY_TRY, PENALTY, DROP_GOAL,
 * BOOKING, SUBSTITUTION.
 */
public enum SportsNotifierRugbyAlert {
    PENALTY("penaltyRUAlert", R.string.ic_notification_rugby_alert_penalty, R.string.ic_notification_rugby_alert_penalty_description, 7),
    SUBSTITUTION("substitutionRUAlert", R.string.ic_notification_rugby_alert_substitution, R.string.ic_notification_rugby_alert_substitution_description, 10),
    BOOKING("bookingRUAlert", R.string.ic_notification_rugby_alert_booking, R.string.ic_notification_rugby_alert_booking_description, 9),
    TRY("tryRUAlert", R.string.ic_notification_rugby_alert_alert_try, R.string.ic_notification_rugby_alert_try_description, 4),
    CONVERSION("conversionRUAlert", R.string.ic_notification_rugby_alert_conversion, R.string.ic_notification_rugby_alert_conversion_description, 5),
    DROP_GOAL("dropGoalRUAlert", R.string.ic_notification_rugby_alert_drop_goal, R.string.ic_notification_rugby_alert_drop_goal_description, 8),
    STATE("stateRUAlert", R.string.ic_notification_rugby_alert_state, R.string.ic_notification_rugby_alert_state_description, 3),
    /**
     * This tag is spelled "lineUpRUAlert" with a capital U, unlike the football "lineupAlert", and
     * "kickOffRUAlert" likewise differs in case from "kickoffAlert".
     */
    LINEUP("lineUpRUAlert", R.string.ic_notification_rugby_alert_lineups, R.string.ic_notification_rugby_alert_lineups_description, 1),
    PENALTY_TRY("penaltyTryRUAlert", R.string.ic_notification_rugby_alert_penalty_try, R.string.ic_notification_rugby_alert_penalty_try_description, 6),
    KICKOFF("kickOffRUAlert", R.string.ic_notification_rugby_alert_kickoff, R.string.ic_notification_rugby_alert_kickoff_description, 2);
    
    private final int description;
    private final int label;
    private final int order;
    private final String tag;

    /**
     * Arguments come as tag, label, description, order, unlike the field declaration order.
     */
    private SportsNotifierRugbyAlert(String tag, int label, int description, int order) {
        this.tag = tag;
        this.label = label;
        this.description = description;
        this.order = order;
    }

    /**
     * Every rugby tag ends in "RUAlert", which keeps it distinct from football tags such as
     * "bookingAlert" and "stateAlert".
     */
    public final String getTag() {
        return this.tag;
    }

    public final int getLabel() {
        return this.label;
    }

    public final int getDescription() {
        return this.description;
    }

    /**
     * Unique across the ten constants here; a new constant needs its own number to keep sorting
     * unambiguous.
     */
    public final int getOrder() {
        return this.order;
    }
}
