/*
 * Builds a team's notification options from the view model's data source and maps each one through
 * NotificationItemMapper. As a Callable, it yields that list when call() runs, and it keeps the
 * stored selections only when notificationsEnabled is true.
 */
package com.welravel.fbscore.features.settings.notifications

import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.NotificationItem
import com.welravel.fbscore.mappers.NotificationItemMapper
import java.util.concurrent.Callable

class NotificationItemsLoader(
    @JvmField val viewModel: NotificationSettingsViewModel,
    @JvmField val teamId: String?,
    @JvmField val notificationsEnabled: Boolean
) : Callable<List<Selectable<NotificationItem>>> {

    override fun call(): List<Selectable<NotificationItem>> {
        // A null teamId is passed unchanged to buildNotificationOptions.
        val local = viewModel.notificationsDataSource
            .buildNotificationOptions(teamId)
            .map(NotificationItemMapper()::map)
        // With notifications enabled the stored selection is kept. Otherwise every item is
        // returned unselected.
        return if (notificationsEnabled) {
            local
        } else {
            local.map { it.copy(selected = false) }
        }
    }
}
