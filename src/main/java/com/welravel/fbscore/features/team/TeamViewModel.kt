/*
 * Drives the My Team screen. It reads the favourite team id from prefs and combines the current
 * match, all team matches, remote config and team streams. For each combined emission it switches
 * to form, news, videos and table streams, whose latest values TeamStateCombiner turns into a
 * ViewState posted through LiveData. Loads start in refreshTeam, which also runs on each SkyID
 * login event and from a five-second timer that startPolling arms after an unforced, non-refresh
 * emission while logged in. teamSubscription holds the one active load and loadSubscription the
 * pending timer; a TrackingState with the lower-cased team name is posted only when it changes.
 */
package com.welravel.fbscore.features.team

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.Form
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.entities.Team
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.FormDataSource
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.repos.TablesDataSource
import com.welravel.fbscore.domain.repos.TeamsDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isNullOrLoading
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.DomesticLeagueItem
import com.welravel.fbscore.entities.MyTeamHeaderItem
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.LoginEventHandler
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * prefsManager, auth and oldPrefsHelper are internal because TeamStateCombiner reads them while
 * building video and table items.
 */
internal class TeamViewModel @SuppressLint("CheckResult") constructor(
    @get:JvmName("getNavigator")
    internal val navigator: Navigator,
    internal val prefsManager: PrefsManager,
    internal val auth: Auth,
    internal val editorialRepository: EditorialDataSource,
    private val remoteConfigRepository: RemoteConfigDataSource,
    private val teamsDataSource: TeamsDataSource,
    internal val matchesDataSource: MatchesDataSource,
    internal val tablesDataSource: TablesDataSource,
    internal val formDataSource: FormDataSource,
    internal val oldPrefsHelper: OldPrefsHelper,
    internal val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {
    /**
     * Starts with a default ViewState so viewStateValue's requireNotNull holds from construction;
     * writes go through .value, so they must happen on the main thread, which
     * observeOn(uiScheduler) ensures for load results.
     */
    internal val mutableViewState = MutableLiveData<ViewState>(ViewState())
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Has no initial value, so the first publish always sets it, because null never equals a
     * TrackingState.
     */
    private val mutableTrackingState: MutableLiveData<TrackingState> = MutableLiveData()
    val trackingState: LiveData<TrackingState> = mutableTrackingState

    /**
     * Typed as LambdaObserver so the pending poll timer can be disposed before a new one is armed
     * or when config emits.
     */
    internal var loadSubscription: LambdaObserver<*>? = null
    private var teamSubscription: Disposable? = null
    /**
     * Read when the inner streams are built in switchMap, not when the load starts; null yields an
     * empty list stream.
     */
    internal var newsBasketId: String? = null
    internal var videoBasketId: String? = null

    init {
        // Each SkyID login event triggers an unforced reload, which first resets the screen to
        // IDLE; the subscription lives in disposables.
        LoginEventHandler.loginEvents
            .ofType(LoginEvent.SkyID::class.java)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                },
                onNext = {
                    refreshTeam(false, false)
                }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()

        // The timer is also in disposables; this disposes it explicitly as well.
        loadSubscription?.dispose()
    }

    /**
     * The favourite team id from prefs is used as the team id. With none the screen shows NO_TEAM and
     * tracking reports "nofavoriteteam". A non-forced load first resets the state to IDLE; a
     * forced one keeps the current state on screen while reloading.
     */
    internal fun refreshTeam(forceUpdate: Boolean = false, isRefresh: Boolean = false) {
        // The value is the favourite team id and is passed on as the team id.
        val regionFromPrefs = prefsManager.getFavouriteTeamId()
        when {
            // No load is started here; the screen shows NO_TEAM and tracking reports it.
            regionFromPrefs == null -> {
                mutableViewState.value = ViewState(
                    teamStatus = MyTeamViewStatus.NO_TEAM
                )
                publishTrackingState(this)
            }
            !forceUpdate -> {
                mutableViewState.value = ViewState(teamStatus = MyTeamViewStatus.IDLE)
                loadTeamDataStep1(regionFromPrefs, isForced = forceUpdate, isRefresh = isRefresh)
            }
            forceUpdate -> {
                loadTeamDataStep1(regionFromPrefs, isForced = forceUpdate, isRefresh = isRefresh)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadTeamDataStep1(teamId: String, isForced: Boolean, isRefresh: Boolean) {
        // switchMap drops the previous pairing stream whenever the current match source emits
        // again.
        val currentTeamFixture = matchesDataSource.getCurrentMatch(teamId)
            .debounce()
            .switchMap { currentMatches ->
                // pairs the current match with its first leg, when it has one
                @Suppress("UNCHECKED_CAST")
                TeamViewModelAction(this, 1).invoke(currentMatches) as Observable<Resource<Pair<Match, Match?>?>>
            }

        // All FIXTURE, LIVE and RESULT matches for this team, which the combiner splits into the
        // upcoming and past lists.
        val everyMatch =
            matchesDataSource.getMatches(
                listOf("FIXTURE", "LIVE", "RESULT"),
                listOf(teamId),
                null,
                false,
                null,
                null
            ).debounce()

        // Disposing the previous load first leaves only one pipeline writing state.
        teamSubscription?.dispose()
        // combineLatest emits extras only after all four sources have emitted at least once, and
        // then on each later emission.
        teamSubscription = Observables.combineLatest(
            currentTeamFixture,
            everyMatch,
            remoteConfigRepository.getRemoteConfig(true).debounce()
                .doOnNext { loadSubscription?.dispose(); TeamViewModelAction(this, 2).invoke(it) },
            teamsDataSource.getTeam(teamId).debounce()
        ) { currentMatchPair, teamMatches, remoteConfig, team ->
            MyTeamExtras(currentMatchPair, teamMatches, remoteConfig, team)
        }.switchMap { extras ->
            val form =
                extras.currentMatchPair.data?.first?.let {
                    // Form is fetched only when there is a current match; otherwise an immediate
                    // success with an empty map means form never holds the header in loading.
                    formDataSource.getForm(listOf(teamId)).debounce()
                }
                    ?: Observable.just(
                        Resource.success(emptyMap<String, List<Form>>())
                    )

            // The team's news and video baskets come from the remote config (newsBasketId and
            // videoBasketId); without one an empty list carries the config's status.
            val teamNews = (newsBasketId?.let { editorialRepository.getNews(1, 3, it) }
                ?: Observable.just(Resource(extras.remoteConfig.status, emptyList<Editorial>(), extras.remoteConfig.error))).debounce()

            // Twelve videos are requested per page, matching the combiner's cap of twelve.
            val teamVideos = (videoBasketId?.let { editorialRepository.getNews(1, 12, it) }
                ?: Observable.just(Resource(extras.remoteConfig.status, emptyList<Editorial>(), extras.remoteConfig.error))).debounce()

            // This combineLatest also waits for all four sources, and the outer switchMap discards
            // it when extras change, so form and news from an older extras never reach the
            // combiner with new ones.
            Observable.combineLatest(
                form,
                teamNews,
                teamVideos,
                // the standings of the team's domestic league; none gives an empty OptionalValue
                (extras.team.data?.domesticLeague?.let { league ->
                    tablesDataSource.getTables(league.competitionId, null).map { it.mapData { data -> OptionalValue(data) } }
                } ?: Observable.just(Resource.success(OptionalValue<StandingsData>(null)))).debounce(),
                TeamStateCombiner(this, extras, teamId)
            )
        }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnComplete {
                // When the load stream completes, tracking is published once more.
                publishTrackingState(this)
            }
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                },
                onNext = { viewState ->
                    mutableViewState.value = viewState
                    publishTrackingState(this)
                    if (auth.isLoggedIn() && !isForced && !isRefresh) {
                        // Only unforced, non-refresh loads arm polling; the timer's reload is
                        // forced, so it does not arm another timer.
                        startPolling()
                    }
                }
            )
            .addTo(disposables)
    }

    private fun startPolling() {
        // Login is checked again because the timer's only job is a forced reload for logged-in
        // users.
        if (auth.isLoggedIn()) {
            // A pending timer is disposed first, so at most one reload is scheduled.
            loadSubscription?.dispose()
            // The timer emits once after five seconds and calls a forced refresh, which keeps the
            // current state on screen while reloading.
            val subscribeBy = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error)
                    },
                    onNext = {
                        refreshTeam(forceUpdate = true)
                    }
                )
            loadSubscription = subscribeBy as LambdaObserver<*>
            // Also added to disposables, so clearing the view model disposes it.
            subscribeBy.addTo(disposables)
        }
    }

    /**
     * Throws IllegalStateException if the LiveData holds null; it starts non-null and is only
     * assigned ViewState instances.
     */
    internal val viewStateValue: ViewState
        get() = requireNotNull(viewState.value)

    /**
     * Holds one resource per screen section, untyped, plus the league link and advert config that
     * the combiner fills in.
     */
    internal data class ViewState(
        val teamStatus: MyTeamViewStatus = MyTeamViewStatus.IDLE,
        val teamId: String? = null,
        val headerItemResource: Resource<*>? = null,
        val teamNewsResource: Resource<*>? = null,
        val teamVideoResource: Resource<*>? = null,
        val tableRowItemsResource: Resource<*>? = null,
        val fixturesResource: Resource<*>? = null,
        val resultsResource: Resource<*>? = null,
        val domesticLeague: DomesticLeagueItem? = null,
        val adConfig: AdConfigItem? = null
    ) {
        // Computed once when the state is constructed; as a body property it takes no part in
        // equals or copy.
        val hasLoadingResource = listOf(
            headerItemResource,
            teamNewsResource,
            teamVideoResource,
            tableRowItemsResource,
            fixturesResource,
            resultsResource
        ).any {
            it.isNullOrLoading()
        }

        // True only in DEFAULT with nothing loading and all five list resources holding null or
        // empty data; e.g. empty news, videos, fixtures, results and table give true even with a
        // header present.
        val hasNoContent: Boolean
            get() {
                return when {
                    teamStatus != MyTeamViewStatus.DEFAULT -> false
                    hasLoadingResource -> false
                    listOf(
                        teamNewsResource,
                        teamVideoResource,
                        fixturesResource,
                        resultsResource,
                        tableRowItemsResource
                    )
                        .all {
                            (it?.data as List<*>?).isNullOrEmpty()
                        } -> true
                    else -> return false
                }
            }

        // The screen's error state: true only in DEFAULT when both the header and news resources
        // are errors.
        val isLoadFailed: Boolean
            get() {
                return if (teamStatus != MyTeamViewStatus.DEFAULT) {
                    false
                } else {
                    headerItemResource.isError() && teamNewsResource.isError()
                }
            }
    }

    /**
     * IDLE is set before an unforced load, DEFAULT by every combined emission, and NO_TEAM when
     * prefs hold no favourite team.
     */
    enum class MyTeamViewStatus {
        IDLE,
        DEFAULT,
        NO_TEAM
    }

    /**
     * A snapshot of the outer combineLatest's latest values, handed to TeamStateCombiner for each
     * inner emission.
     */
    internal data class MyTeamExtras(
        val currentMatchPair: Resource<Pair<Match, Match?>?>,
        val teamMatches: Resource<List<Match>>,
        val remoteConfig: Resource<RemoteConfig>,
        val team: Resource<Team>
    ) {
        /**
         * The feed id of the current match (the pair's first element), or null when there is no
         * current match.
         */
        val feedMatchId = currentMatchPair.data?.first?.feedMatchId
    }

    /**
     * Both fields take part in equality, so a new value is published only when the team name or
     * page type changes.
     */
    internal data class TrackingState(val teamName: String, val pageType: String = "my_team")

    companion object {
        /**
         * Returns without publishing when the header resource, its data or its team name is null;
         * NO_TEAM reports "nofavoriteteam", otherwise the name is lower-cased with Locale.ROOT,
         * e.g. "ABC" becomes "abc".
         */
        private fun publishTrackingState(myTeamViewModel: TeamViewModel) {
            val trackingStateValue = myTeamViewModel.mutableTrackingState
            val viewStateValue = myTeamViewModel.viewStateValue
            val teamName = when {
                viewStateValue.teamStatus == MyTeamViewStatus.NO_TEAM ->
                    "nofavoriteteam"
                else -> {
                    val headerItemValue = viewStateValue.headerItemResource

                    if (headerItemValue == null) {
                        null
                    } else {
                        val headerItemData =
                            (headerItemValue.data as MyTeamHeaderItem?) ?: return
                        val teamNameData = headerItemData.teamName ?: return
                        teamNameData.lowercase(Locale.ROOT)
                    }
                }
            } ?: return

            val currentTrackingValue = TrackingState(teamName = teamName)
            val previousTrackingValue = trackingStateValue.value

            // Skipping equal values keeps observers from seeing a repeat for every state emission.
            if (currentTrackingValue != previousTrackingValue) {
                trackingStateValue.value = currentTrackingValue
            }
        }
    }
}
