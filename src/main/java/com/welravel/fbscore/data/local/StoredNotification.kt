/*
 * A notification choice whose tags are built from its event type's tags, either per subscribed
 * team or as starred-match tags. Its id is the text form of that tag list.
 */
package com.welravel.fbscore.data.local

import com.welravel.fbscore.domain.entities.Notification
import com.welravel.fbscore.domain.entities.NotificationEventType

data class StoredNotification(
    override val eventType: NotificationEventType,
    override val teamId: String?,
    override val selected: Boolean,
) : Notification {

    /**
     * With teamId "12" and event tags ["x"], the tags are ["f-subscribed-opta-12-x"] and the id is
     * the string "[f-subscribed-opta-12-x]".
     */
    override val id: String get() = tags.toString()
    override val tags: List<String>
        get() = eventType.tags.map { tag ->
            when (teamId) {
                null -> "f-starred-opta-match-$tag" // starred is just a match tag
                else -> "f-subscribed-opta-$teamId-$tag"
            }
        }

    companion object {
        /**
         * The same notification with the given selection.
         */
        fun withSelected(notification: StoredNotification, selected: Boolean) =
            notification.copy(selected = selected)
    }
}
