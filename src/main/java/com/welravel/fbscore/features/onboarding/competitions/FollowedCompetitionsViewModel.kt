/*
 * Holds the state of the followed-competitions screen. It loads the competition list from remote
 * config, restores the saved followed ones on the first load, lets single items be toggled in or
 * out, and saves the choice and reports it when asked. All of these read and replace the single
 * ViewState held in stateLiveData.
 */
package com.welravel.fbscore.features.onboarding.competitions

import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.mappers.CompetitionItemMapper.toCompetitionItem
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.debounce
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class FollowedCompetitionsViewModel(
    private val remoteConfigRepository: RemoteConfigDataSource,
    private val prefsManager: PrefsManager,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    /**
     * Starts with a non-null value and is only ever set to non-null states, which is what the !!
     * below relies on.
     */
    private val stateLiveData = MutableLiveData(
        ViewState(
            allCompetitions = null,
            visibleCompetitions = emptyList(),
            followedCompetitions = emptyList()
        )
    )
    /**
     * Each read returns the latest state, so every update is built from the value published last.
     */
    private val currentState get() = stateLiveData.value!!

    val state: MutableLiveData<ViewState> = stateLiveData

    /**
     * Each call adds another subscription to disposables.
     */
    fun loadCompetitions() {
        // Emissions with null data are dropped, and each item gets its list position as its index.
        // Errors are only logged, so the state stays as it was. The visible list excludes the
        // followed ones as they stood before this emission; on a first load that list is empty, so
        // every competition is visible and the saved IDs then fill followedCompetitions.
        remoteConfigRepository.getRemoteConfig(true)
            .debounce()
            .filter { it.data != null }
            .map { it.data!!.competitions.orEmpty().mapIndexed { index, competition -> competition.toCompetitionItem(index) } }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onError = Timber.Forest::e) { competitions ->
                stateLiveData.value = ViewState(
                    allCompetitions = Resource.success(competitions),
                    visibleCompetitions = competitions
                        .filterNot(currentState.followedCompetitions::contains),
                    // the saved ones until something is toggled
                    followedCompetitions = currentState.followedCompetitions
                        .ifEmpty { competitions.filter { it.id in prefsManager.getFollowedCompetitionIds() } }
                )
            }
            .addTo(disposables)
    }

    fun toggleCompetitionsSelected(competition: CompetitionItem) {
        val followedCompetitions = currentState.followedCompetitions
            .toMutableList()
            .apply {
                // A competition that is already followed is removed; otherwise it is added.
                if (!remove(competition)) add(competition)
                // Keeps the config order: with [A(0), C(2)] followed, toggling B(1) gives [A, B,
                // C].
                if (size > 1) sortBy { it.index }
            }
            .toList()

        // copy leaves allCompetitions and visibleCompetitions as they were at the last load; only
        // the followed list changes here.
        val newState = currentState.copy(followedCompetitions = followedCompetitions)

        stateLiveData.value = newState
    }

    data class ViewState(
        val allCompetitions: Resource<List<CompetitionItem>>?,
        val visibleCompetitions: List<CompetitionItem>,
        val followedCompetitions: List<CompetitionItem>
    )

    fun trackFollowedCompetitions(section: String) {
        /**
         * The IDs are saved first, and the current followed list is then reported.
         */
        prefsManager.setFollowedCompetitionIds(currentState.followedCompetitions.map { it.id })
        /**
         * The followed value joins names with "|" after a "competitions:" prefix, so following X
         * and Y gives "competitions:X|Y".
         */
        AppTracker.trackAction(mapOf(
            "contentClickObject.componentObject.locatorComponentObject.section" to "footer",
            "contentClickObject.componentObject.name" to "followed_competitions",
            "contentClickObject.componentObject.text" to section.toLowerSnakeCase(),
            "contentViewObject.followed" to "competitions:" + currentState.followedCompetitions.joinToString(
                separator = "|",
                transform = { it.name },
            ),
            "timestampObject.isoTimestamp" to currentTimestamp(),
        ))
    }
}
