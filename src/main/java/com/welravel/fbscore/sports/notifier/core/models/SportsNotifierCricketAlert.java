package com.welravel.fbscore.sports.notifier.core.models;

import com.welravel.fbscore.R;

/**
 * Cricket alert kinds, each pairing a string tag with label and description string resource ids
 * and an order number. The order numbers run 1 to 4 but differ from declaration order: sorting by
 * getOrder gives TOSS, WICKET, SESSIONS, RESULTS.
 */
public enum SportsNotifierCricketAlert {
    WICKET("wicketAlert", R.string.ic_notification_cricket_alert_wicket, R.string.ic_notification_cricket_alert_wicket_description, 2),
    RESULTS("resultAlert", R.string.ic_notification_cricket_alert_results, R.string.ic_notification_cricket_alert_results_description, 4),
    SESSIONS("sessionsAlert", R.string.ic_notification_cricket_alert_sessions, R.string.ic_notification_cricket_alert_sessions_description, 3),
    TOSS("tossAlert", R.string.ic_notification_cricket_alert_toss, R.string.ic_notification_cricket_alert_toss_description, 1);
    
    private final int description;
    private final int label;
    private final int order;
    private final String tag;

    /**
     * Arguments come as tag, label, description, order, unlike the field declaration order.
     */
    private SportsNotifierCricketAlert(String tag, int label, int description, int order) {
        this.tag = tag;
        this.label = label;
        this.description = description;
        this.order = order;
    }

    /**
     * Tags end in "Alert" and must match exactly wherever they are compared.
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

    public final int getOrder() {
        return this.order;
    }
}
