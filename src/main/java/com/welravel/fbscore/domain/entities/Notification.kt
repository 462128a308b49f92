/*
 * Notification option with a required event type, selection flag and tag list, while teamId may be
 * null.
 */
package com.welravel.fbscore.domain.entities

interface Notification {
    val id: String
    val eventType: NotificationEventType
    val teamId: String?
    val selected: Boolean
    val tags: List<String>
}
