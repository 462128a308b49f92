package com.welravel.fbscore.features.settings.notifications

import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.mappers.NotificationItemMapper
import java.util.concurrent.Callable

class NotificationItemsLoader(
    @JvmField val viewModel: NotificationSettingsViewModel,
    @JvmField val teamId: String,
    @JvmField val clearSelection: Boolean
) : Callable<List<Selectable>> {

    override fun call(): List<Selectable> {
        val local = viewModel.notificationsDataSource
            .notificationsForTeam(teamId)
            .map(NotificationItemMapper::toSelectableItem)
        // When clearSelection is true the stored selection is kept. Otherwise every item is
        // returned unselected.
        return if (clearSelection) {
            local
        } else {
            local.map { it.copy(selected = false) }
        }
    }
}
