/*
 * Manages notification settings: it saves per-team selections, builds a team's stored option list,
 * and updates subscriptions.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.data.local.StoredNotification

interface NotificationsDataSource {

    fun updateSubscriptions()

    fun saveNotificationSettings(teamIds: List<String?>, selections: Map<String, Boolean>)

    fun buildNotificationOptions(teamId: String?): List<StoredNotification>
}
