/*
 * Renders view state by kind: kind 0 computes the settings list items on an IO thread and hands
 * them to the settings adapter on the main thread, and kind 1 updates the notifications screen's
 * loading views and pager pages. Any other kind merges one team's loaded notification list into
 * the settings view model state. Subscriptions from kind 0 are added to the fragment's
 * disposables, so disposing those also disposes them.
 */
package com.welravel.fbscore.features.settings.notifications

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.NotificationItem
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.belralin.icutils.utils.setVisible
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class NotificationStateRenderer(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Renders the settings fragment's list according to the supplied state
                val fragment = target as NotificationSettingsFragment
                val adapter = extra as NotificationSettingsAdapter
                val state = value as NotificationSettingsViewModel.ViewState
                // Errors are only logged; on success, NotificationSettingsActions kind 2 submits
                // the computed items to the adapter.
                singleOnIoObserveOnMain(SettingsItemsFunction(state, fragment) as () -> Any)
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onSuccess = NotificationSettingsActions(adapter, 2)
                    )
                    .addTo(fragment.disposables)
            }
            1 -> {
                // Renders the notifications screen's loading state and team pages
                val fragment = target as NotificationsFragment
                val adapter = extra as NotificationsFragment.NotificationsPagerAdapter
                val state = value as NotificationsViewModel.ViewState
                val resource = state.teams
                fragment.binding.progressBar.setVisible(resource.isLoading(), false)
                fragment.binding.loadingView.setVisible(resource.isLoading(), false)
                val starred = NotificationsFragment.NotificationsPagerAdapter.Item.Starred(fragment.getString(R.string.notifications_tab_starred))
                var items: List<NotificationsFragment.NotificationsPagerAdapter.Item> = emptyList()
                // Pages are built only when the resource is present and not loading; otherwise
                // items stays empty and the pager shows no pages. Example: a loaded resource with
                // two teams gives three pages, with Starred first.
                if (!resource.isLoading() && resource != null) {
                    fragment.binding.snackbarAnchor.show()
                    val teams = resource.data ?: emptyList()
                    items = listOf(starred) + teams.map {
                        NotificationsFragment.NotificationsPagerAdapter.Item.Team(it)
                    }
                }
                adapter.items = items
                // The whole list is replaced, so every page is refreshed.
                adapter.notifyDataSetChanged()
            }
            else -> {
                // Stores the loaded notifications of a team in the view state
                val model = target as NotificationSettingsViewModel
                val teamId = extra as String?
                val list = value as List<Selectable<NotificationItem>>?
                model.mutableState.setValue(
                    NotificationSettingsViewModel.ViewState(
                        model.currentState.notifications.toMutableMap().apply {
                            // Other teams' lists are kept; a null list throws here.
                            put(teamId, list!!)
                        }.toMap()
                    )
                )
            }
        }
    }
}
