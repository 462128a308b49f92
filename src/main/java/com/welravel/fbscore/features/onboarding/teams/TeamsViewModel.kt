/*
 * Loads the teams of the user's followed competitions once remote config is available and exposes
 * them, together with the favourite and followed picks, as a single LiveData ViewState. loadData
 * chains remote config into a zip of per-competition team requests, maps the result into a new
 * state and posts it; picks already in the state win over those read from prefs. saveFollowedTeams
 * and saveFavouriteTeam write whatever the state holds at call time to prefs, clear the old ids,
 * refresh notification subscriptions and send a tracking event. The favourite and followed fields
 * are never changed here, so they must be set through mutableViewState before a save.
 */
package com.welravel.fbscore.features.onboarding.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.entities.Team
import com.welravel.fbscore.domain.repos.NotificationsDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.repos.TeamsDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.mappers.TeamItemMapper
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.MyTeamEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.debounce
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class TeamsViewModel(private val teamsRepository: TeamsDataSource,
                     private val remoteConfigDataSource: RemoteConfigDataSource,
                     private val notificationsDataSource: NotificationsDataSource,
                     private val prefsManager: PrefsManager,
                     private val navigator: Navigator,
                     private val ioScheduler: Scheduler, private val uiScheduler: Scheduler): DisposingViewModel() {
    /**
     * allTeams stays null until the first load maps a resource with data; competitionTeams keeps
     * the raw resource, including its status and error.
     */
    data class ViewState(val allTeams: List<TeamItem>? = null,
                         val competitionTeams: Resource<List<Team>>? = null,
                         val favouriteTeam: TeamItem? = null,
                         val followedTeams: List<TeamItem> = emptyList())

    sealed class TransientMessage {
        class MaxFollowedTeamsSelected : TransientMessage()
    }

    val mutableViewState = MutableLiveData<ViewState>(ViewState())

    val viewState: LiveData<ViewState> = mutableViewState


    val mutableTransientMessage = MutableLiveData<TransientMessage>()
    val transientMessage: LiveData<TransientMessage> = mutableTransientMessage

    /**
     * The !! holds because the LiveData starts with ViewState() and nothing here sets it to null.
     */
    private fun currentState(): ViewState = mutableViewState.value!!


    fun loadData() {
        // With no followed competitions, a single default id is used. Prefs are read once per
        // call, so later changes need another loadData.
        val competitionIds = if (prefsManager.getFollowedCompetitionIds().isNotEmpty()) prefsManager.getFollowedCompetitionIds() else listOf(8)

        // Only configs with data pass. switchMap drops an in-flight team load when a newer config
        // arrives, so only the latest load reaches the state.
        remoteConfigDataSource.getRemoteConfig(false)
                .filter { it.data != null }
                .map { it.data!! }
                .debounce()
                .switchMap { getTeamsInCompetitions(competitionIds) }
                .map { resource ->
                    val teams = resource.data?.map { team -> TeamItemMapper.instance.map(team) }?.sortedBy { it.name }
                    // currentState() is read when each result is mapped. A favourite that is
                    // already chosen stays even if it is missing from the new list, and
                    // followedTeams is rebuilt from prefs only while it is empty.
                    ViewState(
                        teams,
                        resource,
                        // the saved choices until something is picked
                        currentState().favouriteTeam ?: teams?.find { it.teamId == prefsManager.getFavouriteTeamId() },
                        currentState().followedTeams.ifEmpty { teams.orEmpty().filter { it.teamId in prefsManager.followedTeamIds } }
                    )
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(onError = { Timber.e(it) }) {
                    // If several states are posted before the main thread runs, only the last one
                    // is delivered.
                    mutableViewState.postValue(it)
                }
                .addTo(disposables)

    }

    /**
     * The zip waits for every competition and concatenates their teams in competitionIds order,
     * each team once; one failed request fails the whole load.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getTeamsInCompetitions(competitionIds: List<Int>): Observable<Resource<List<Team>>> =
        Observable.create(TeamsInCompetitionsEmitter(
            Single.zip(competitionIds.map { teamsInCompetition(it) }) { results ->
                results.flatMap { it as List<Team> }.distinctBy { it.teamId }
            }
        ))

    // One competition's teams; an error resource fails the zip.
    private fun teamsInCompetition(competitionId: Int): Single<List<Team>> =
        teamsRepository.getTeams(listOf(competitionId), null, null)
            .filter { it.status != ResourceStatus.LOADING }
            .firstOrError()
            .map { it.error?.let { error -> throw error }; it.data.orEmpty() }

    /**
     * Saves the ids in state order and clears the old ids. An empty followedTeams saves an empty
     * list.
     */
    fun saveFollowedTeams(source: String) {
        prefsManager.setFollowedTeamIds(currentState().followedTeams.map { it.teamId })
        prefsManager.setOldFollowedTeamIds(emptyList())
        notificationsDataSource.updateSubscriptions()
        // The tracked value is the followed names joined with "|" and then prefixed with "team:".
        val followedTeams = currentState().followedTeams.joinToString("|") { it.name.toLowerSnakeCase() }
        AppTracker.trackAction(mapOf(
                "contentClickObject.componentObject.locatorComponentObject.section" to "footer",
                "contentClickObject.componentObject.name" to "my_followed_team",
                "contentClickObject.componentObject.text" to source.toLowerSnakeCase(),
                "contentViewObject.followed" to "team:$followedTeams",
                "timestampObject.isoTimestamp" to currentTimestamp()))
    }

    fun saveFavouriteTeam(source: String, openMyTeams: Boolean) {
        // With no favourite in the state, a null id is stored.
        prefsManager.setFavouriteTeamId(currentState().favouriteTeam?.teamId)
        prefsManager.setOldFavouriteTeamId(null)
        notificationsDataSource.updateSubscriptions()
        if (openMyTeams) {
            navigator.navigate(MyTeamEvent)
        }
        // The short name is preferred over the full name; with no favourite the tracked value is
        // an empty string.
        val favouriteTeam = (currentState().favouriteTeam?.shortName ?: currentState().favouriteTeam?.name)?.toLowerSnakeCase().orEmpty()
        AppTracker.trackAction(mapOf(
                "contentClickObject.componentObject.locatorComponentObject.section" to "footer",
                "contentClickObject.componentObject.name" to "favourite_team",
                "contentClickObject.componentObject.text" to source.toLowerSnakeCase(),
                "contentViewObject.favouriteteam" to favouriteTeam,
                "timestampObject.isoTimestamp" to currentTimestamp()))
    }

    /**
     * Each subscription builds a new SimpleResource around the same zipped Single, bound to that
     * subscriber's emitter.
     */
    private class TeamsInCompetitionsEmitter(private val source: Single<List<Team>>) : ObservableOnSubscribe<Resource<List<Team>>> {
        override fun subscribe(emitter: ObservableEmitter<Resource<List<Team>>>) {
            // an object here, as SimpleResource calls createSingle from its constructor, before a
            // subclass's own properties are set
            object : SimpleResource<List<Team>>(null, emitter) {
                override fun createSingle(): Single<List<Team>> = source
            }
        }
    }
}
