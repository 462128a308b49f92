/*
 * Holds the notification options for each team as LiveData, and loads and saves them through the
 * data source. getNotificationOptions builds the options on the io scheduler and passes them, with
 * the team id, to a renderer on the ui scheduler. Failures are only logged. The subscription joins
 * the base class's disposables.
 */
package com.welravel.fbscore.features.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.repos.NotificationsDataSource
import com.welravel.fbscore.entities.NotificationItem
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class NotificationSettingsViewModel(
    val notificationsDataSource: NotificationsDataSource,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    /**
     * The state starts as an empty map so that currentState's non-null assertion holds before the
     * first load finishes.
     */
    val mutableState = MutableLiveData(ViewState(mapOf()))

    val state: LiveData<ViewState> = mutableState

    val currentState
        get() = mutableState.value!!

    fun getNotificationOptions(teamId: String?, notificationsEnabled: Boolean) {
        Single.fromCallable(NotificationItemsLoader(this, teamId, notificationsEnabled))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = NotificationStateRenderer(2, this, teamId)
            )
            .addTo(disposables)
    }

    fun saveSelections() {
        // Keys are the team ids (null for starred matches). The map below holds every option's selection by id; if an
        // id repeats, the last one wins.
        val teamIds = currentState.notifications.keys.toList()
        // For state {"A": [id 1 on], null: [id 1 off]}, with "A" iterated first, this gives
        // teamIds ["A", null] and selections {1: off}.
        val selections = currentState.notifications.values
            .flatten()
            .associate { it.data.id to it.selected }
        // No scheduler is applied here, so the save runs on whatever thread calls saveSelections.
        notificationsDataSource.saveNotificationSettings(teamIds, selections)
    }

    data class ViewState(val notifications: Map<String?, List<Selectable<NotificationItem>>>)
}
