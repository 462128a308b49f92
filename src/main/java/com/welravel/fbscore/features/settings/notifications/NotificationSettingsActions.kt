/*
 * Performs a notification settings action chosen by kind: kind 0 forwards a selectable to another
 * NotificationSettingsActions, kind 1 handles a toggle tap in the settings fragment, kind 2
 * submits a list to the settings adapter, and any other kind stores a teams resource in the
 * notifications view model's state. The toggle path tracks the click and checks whether the system
 * allows notifications. It then rewrites the team's list in the view model state, keeps the All
 * item consistent with the rest and schedules a title announcement one second later.
 */
package com.welravel.fbscore.features.settings.notifications

import androidx.core.app.NotificationManagerCompat
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.NotificationItem
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.getFormattedString
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.belralin.icutils.utils.replaceWhere

class NotificationSettingsActions(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 calls invoke on the target actions object with the same value, so the
                // target's own kind decides what happens.
                val actions = target as NotificationSettingsActions
                actions.invoke(value as Selectable<*>)
            }
            1 -> toggle(target as NotificationSettingsFragment, value as Selectable<NotificationItem>)
            2 -> {
                val adapter = target as NotificationSettingsAdapter
                adapter.submitList(value as List<NotificationSettingsAdapter.Item>?)
            }
            else -> {
                val model = target as NotificationsViewModel
                // A null resource is allowed and is wrapped unchanged in the new ViewState.
                val resource = value as Resource<List<TeamItem>>?
                val viewState = model.mutableState
                // A state has to be present before it is replaced
                viewState.value!!
                viewState.setValue(NotificationsViewModel.ViewState(resource))
            }
        }
    }

    /**
     * Tracks the click and, when notifications are enabled, updates the view model for the UI to
     * reflect the notification toggle's new status. Toggling the `All` item applies its status to
     * every item; otherwise the `All` item is selected only when every other notification is on.
     * When notifications are disabled, the fragment's alert dialog is shown instead.
     *
     * @param notification - The notification being toggled on or off
     */
    private fun toggle(fragment: NotificationSettingsFragment, notification: Selectable<NotificationItem>) {

        val teamName = fragment.teamNameLazy.value
        val subSectionName = (notification.data as NotificationItem).sectionName?.getFormattedString(
            fragment.requireContext()
        ).orEmpty()

        // With no section name, subSectionName is empty, so the joined string ends in a colon
        // before snake casing; removeSuffix strips a trailing colon if one is still there
        // afterwards.
        val section = "$teamName:$subSectionName".toLowerSnakeCase().removeSuffix(":")
        val label = (notification.data as NotificationItem).label.getFormattedString(fragment.requireContext())

        AppTracker.trackAction(
            mapOf(
                "contentClickObject.componentObject.locatorComponentObject.section" to section,
                "contentClickObject.componentObject.name" to label.toLowerSnakeCase(),
                "contentClickObject.componentObject.text" to if (notification.selected) "off" else "on",
                "timestampObject.isoTimestamp" to currentTimestamp()
            )
        )

        val context = fragment.requireContext()
        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        if (!notificationsEnabled) {
            fragment.alertDialog.value.show()
            return
        }

        val viewModel = fragment.viewModel
        val teamId = fragment.teamIdLazy.value
        val updatedNotification = notification.copy(selected = !notification.selected)
        // The flipped copy goes to replaceWhere with a matcher on notification id; when the team
        // has no stored list, the result is an empty list.
        val currentItems = viewModel.currentState.notifications[teamId]?.replaceWhere(
            updatedNotification,
            SameNotificationIdMatcher(notification, 0)
        ) ?: emptyList()

        val isAllItem = (notification.data as NotificationItem).isAllItem
        val allItem = currentItems.firstOrNull { (it.data as NotificationItem).isAllItem }

        val items = when {
            isAllItem -> currentItems.map { it.copy(selected = updatedNotification.selected) }
            allItem != null -> currentItems.replaceWhere(
                allItem.copy(selected = currentItems.none { !it.selected && (it.data as NotificationItem).isAllItem.not() }),
                SameNotificationIdMatcher(allItem, 1)
            )
            else -> currentItems
        }

        viewModel.mutableState.setValue(
            NotificationSettingsViewModel.ViewState(
                viewModel.currentState.notifications.toMutableMap().apply {
                    put(teamId, items)
                }.toMap()
            )
        )

        fragment.binding.recyclerView.postDelayed(
            AnnounceTitleRunnable(fragment), 1000
        )
    }
}
