/*
 * Keeps per-team notification choices as a JSON list in SharedPreferences and turns them into
 * alert tags for NotificationHelper. saveNotificationSettings merges new selections into the
 * stored list, writes it, then calls updateSubscriptions. That method rebuilds the option lists
 * for the favourite team, each followed team and the null team through buildNotificationOptions,
 * which reads getStoredNotifications. The tags of selected entries are committed under "ALERTS"
 * before the tags are synced.
 */
package com.welravel.fbscore.data.repos

import android.content.SharedPreferences
import com.welravel.fbscore.data.local.StoredNotification
import com.welravel.fbscore.domain.entities.NotificationEventType
import com.welravel.fbscore.domain.repos.NotificationsDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.notifications.NotificationHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NotificationsRepository(
    private val sharedPreferences: SharedPreferences,
    private val prefsManager: PrefsManager,
    private val gson: Gson
): NotificationsDataSource {

    companion object {
        private const val PREF_NOTIFICATIONS = "PREF_NOTIFICATIONS"
    }

    override fun updateSubscriptions() {
        // With no favourite team this is an empty list, which the filter below drops.
        val favouriteTeamNotifications = prefsManager.getFavouriteTeamId()?.let { buildNotificationOptions(it) }.orEmpty()
        val followedTeamNotifications = prefsManager.followedTeamIds.map {
            buildNotificationOptions(it)
        }
        // The null teamId selects stored entries that have no team.
        val allNotifications = buildNotificationOptions(null)

        // Groups are keyed by the first entry's teamId. With associateBy, a later list replaces an
        // earlier one for the same team, so a followed team that is also the favourite collapses to one
        // group. Empty lists are dropped first because first() would throw on them.
        val grouped = buildList<List<StoredNotification>> {
            add(favouriteTeamNotifications)
            addAll(followedTeamNotifications)
            add(allNotifications)
        }.filter { it.isNotEmpty() }.associateBy({ it.first().teamId }, { it })
            .mapValues { (_, notifications)  ->
                // When a team's ALL alert is selected, its event-specific alerts are deselected
                val useCommonDefaults = notifications.find { it.eventType == NotificationEventType.ALL }?.selected ?: false
                notifications.map { notification ->
                    StoredNotification.withSelected(
                        notification,
                        when {
                            notification.eventType == NotificationEventType.ALL -> {
                                notification.selected
                            }
                            else -> !useCommonDefaults && notification.selected
                        }
                    )

                }
            }
        // Collects the tags of every selected entry across all groups without removing duplicates.
        // If serialization throws, tagsJson is null and nothing is written or synced.
        val tagsJson = grouped.values.flatten().filter { it.selected }.map { it.tags }.flatten().let { tags ->
            runCatching { NotificationHelper.gson.toJson(tags) }.getOrNull()
        }
        // commit() writes synchronously and returns false on failure, so the sync runs only once
        // the new tags are stored.
        val committed = tagsJson != null &&
            NotificationHelper.sharedPrefs.edit().putString("ALERTS", tagsJson).commit()
        if (committed) {
            NotificationHelper.syncNotificationTags()
        }
    }

    override fun saveNotificationSettings(teamIds: List<String?>, selections: Map<String, Boolean>) {
        // Selections are looked up by notification id. An id missing from the map keeps its stored
        // or default selection.
        val startWith = teamIds.flatMap { buildNotificationOptions(it) }.map { notification ->
            StoredNotification.withSelected(notification, selections[notification.id] ?: notification.selected )
        }
        // Stored entries whose id matches a fresh entry are dropped and the fresh ones are
        // appended, so older copies are replaced rather than kept beside the new ones.
        val newNotifications = getStoredNotifications().filterNot { oldNotification ->
            startWith.any { newSelection ->
                oldNotification.id == newSelection.id
            }
        } + startWith
        val stringNotification = gson.toJson(newNotifications)
        sharedPreferences.edit().putString(PREF_NOTIFICATIONS, stringNotification).apply()
        // apply() updates the in-memory SharedPreferences at once, so updateSubscriptions below
        // already reads the new selections.
        updateSubscriptions()
    }

    override fun buildNotificationOptions(teamId: String?): List<StoredNotification> {
        return getStoredNotifications().filter { it.teamId == teamId }.let { teamNotifications ->
            NotificationEventType.values().map { type ->
                val foundNotification = teamNotifications.find { it.eventType == type }
                // Yields one entry per NotificationEventType for this team. A stored choice wins;
                // otherwise the type's selectedByDefault applies.
                StoredNotification(type, teamId, foundNotification?.selected ?: type.selectedByDefault)
            }
        }
    }

    fun getStoredNotifications(): List<StoredNotification> {
        return sharedPreferences.getString(PREF_NOTIFICATIONS, null)?.let {
            // The TypeToken supplies the generic List type so Gson builds StoredNotification
            // elements. A missing key gives an empty list.
            gson.fromJson<List<StoredNotification>>(it, object : TypeToken<List<StoredNotification>>() {}.type)!!
        }.orEmpty()
    }
}
