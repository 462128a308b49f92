/*
 * Tests whether a given notification has the same NotificationItem id as the stored one, for use
 * as a replaceWhere predicate; both kinds compare ids with ==, so equal ids match even when the
 * objects differ.
 */
package com.welravel.fbscore.features.settings.notifications

import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.NotificationItem

class SameNotificationIdMatcher(
    @JvmField val notification: Selectable<NotificationItem>,
    @JvmField val kind: Int
) : (Selectable<NotificationItem>) -> Boolean {
    override fun invoke(notification2: Selectable<NotificationItem>): Boolean {
        return when (kind) {
            0 -> (notification2.data as NotificationItem).id == (notification.data as NotificationItem).id
            else -> (notification2.data as NotificationItem).id == (notification.data as NotificationItem).id
        }
    }
}
