/*
 * Loads the teams whose notifications can be set and exposes them as LiveData view state.
 * loadTeams builds an id list from preferences and queries the teams data source on ioScheduler.
 * It maps each result into a ViewState and writes it to mutableState on uiScheduler.
 */
package com.welravel.fbscore.features.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.TeamsDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.mappers.TeamItemMapper
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Errors from the team query are only logged and leave the last state in mutableState. Each
 * subscription is added to disposables.
 */
class NotificationsViewModel(
    private val teamsDataSource: TeamsDataSource,
    private val prefsManager: PrefsManager,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : DisposingViewModel() {
    /**
     * Starts with a null teams resource, so observers get a state before any load finishes.
     */
    val mutableState = MutableLiveData(ViewState(null))
    val state: LiveData<ViewState> = mutableState

    /**
     * The favourite team comes first, then the followed teams, with nulls and duplicates removed.
     * For example, favourite "a" and followed ["b","a"] give ["a","b"].
     */
    fun loadTeams() =
        teamsDataSource
            .getTeamsById(
                listOfNotNull(prefsManager.getFavouriteTeamId())
                    .plus(prefsManager.followedTeamIds)
                    .distinct()
            )
            .debounce()
            .map { teams -> ViewState(TeamItemMapper().mapResourceList(teams)) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { state -> mutableState.value = state },
            )
            .addTo(disposables)

    data class ViewState(
        val teams: Resource<List<TeamItem>>?,
    )
}
