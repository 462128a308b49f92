package com.welravel.fbscore.domain.entities

/**
 * A kind of match alert: the settings section it is listed under, the push tags it subscribes to and
 * whether it is on before the user chooses.
 */
enum class NotificationEventType(
    val section: NotificationSection,
    val tags: List<String>,
    val selectedByDefault: Boolean
) {
    ALL(NotificationSection.ALL, listOf("all"), false),
    PREVIEW(NotificationSection.PREMATCH, listOf("preview"), false),
    LINEUPS(NotificationSection.PREMATCH, listOf("lineups"), true),
    KICKOFF(NotificationSection.INPLAY, listOf("kickoff"), true),
    GOAL(NotificationSection.INPLAY, listOf("goal"), true),
    HALF_TIME(NotificationSection.INPLAY, listOf("halftime"), true),
    RED_CARD(NotificationSection.INPLAY, listOf("redcard"), true),
    YELLOW_CARD(NotificationSection.INPLAY, listOf("yellowcard"), false),
    MISSED_PENALTIES(NotificationSection.INPLAY, listOf("missedpenalty"), false),
    DELAYED_ABANDONED(NotificationSection.INPLAY, listOf("delayed", "abandoned"), true),
    FULL_TIME(NotificationSection.POSTMATCH, listOf("fulltime"), true),
    REPORT(NotificationSection.POSTMATCH, listOf("report"), false),
    MATCH_VIDEO(NotificationSection.VIDEO, listOf("video"), false)
}
