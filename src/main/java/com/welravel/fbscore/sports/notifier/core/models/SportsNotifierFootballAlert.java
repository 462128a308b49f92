package com.welravel.fbscore.sports.notifier.core.models;

import com.welravel.fbscore.R;

/**
 * Football alert kinds, each pairing a string tag with label and description string resource ids
 * and an order number. The order numbers run 1 to 7 and differ from declaration order: sorting by
 * getOrder gives CHECKIN_REMINDER, GOAL, KICKOFF, LINEUP, BOOKING, STATE, MISSED_PENALTY.
 */
public enum SportsNotifierFootballAlert {
    GOAL("goalAlert", R.string.ic_notification_football_alert_goal, R.string.ic_notification_football_alert_goal_description, 2),
    LINEUP("lineupAlert", R.string.ic_notification_football_alert_lineups, R.string.ic_notification_football_alert_lineups_description, 4),
    KICKOFF("kickoffAlert", R.string.ic_notification_football_alert_kickoff, R.string.ic_notification_football_alert_kickoff_description, 3),
    STATE("stateAlert", R.string.ic_notification_football_alert_state, R.string.ic_notification_football_alert_state_description, 6),
    BOOKING("bookingAlert", R.string.ic_notification_football_alert_booking, R.string.ic_notification_football_alert_booking_description, 5),
    MISSED_PENALTY("missedPenaltyAlert", R.string.ic_notification_football_alert_missed_penalty, R.string.ic_notification_football_alert_penalty_description, 7),
    CHECKIN_REMINDER("checkinReminderAlert", R.string.ic_notification_football_alert_checkin_reminder, R.string.ic_notification_football_alert_checkin_reminder_description, 1);
    
    private final int description;
    private final int label;
    private final int order;
    private final String tag;

    /**
     * Arguments come as tag, label, description, order, unlike the field declaration order.
     */
    private SportsNotifierFootballAlert(String tag, int label, int description, int order) {
        this.tag = tag;
        this.label = label;
        this.description = description;
        this.order = order;
    }

    /**
     * Tags are lower camel case ending in "Alert", such as "kickoffAlert", and must match exactly.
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
     * Unique across the seven constants here; a new constant needs its own number to keep sorting
     * unambiguous.
     */
    public final int getOrder() {
        return this.order;
    }
}
