package com.welravel.fbscore.features.match.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.entities.EditorialTypeId
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.domain.entities.Optional
import com.welravel.fbscore.domain.repos.CommentaryDataSource
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.FormDataSource
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource
import com.welravel.fbscore.domain.repos.TablesDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.entities.MatchCentreStatus
import com.welravel.fbscore.entities.MatchCentreTab
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import timber.log.Timber

/** ViewModel for the match page. */
class MatchViewModel(val navigator: Navigator,
                     val commentaryDataSource: CommentaryDataSource,
                     val matchesDataSource: MatchesDataSource,
                     val formDataSource: FormDataSource,
                     val tableDataSource: TablesDataSource,
                     val editorialDataSource: EditorialDataSource,
                     val remoteConfigDataSource: RemoteConfigDataSource,
                     val starredFixturesDataSource: StarredFixturesDataSource,
                     val prefsManager: PrefsManager,
                     val auth: Auth,
                     val oldPrefsHelper: OldPrefsHelper,
                     val scheduler: Scheduler,
                     private val uiScheduler: Scheduler,
                     val compScheduler: Scheduler) : DisposingViewModel() {

    data class MatchCardViewState(val matchDate: String? = null,
                                  val matchCardResource: Resource<*> = Resource.loading(null),
                                  val matchStarStatus: MatchStarStatus = MatchStarStatus.HIDDEN) {
        /** The starred-fixtures key: the card's match id, starred with its date. */
        val matchStarId: Long? get() = (matchCardResource.data as FixtureCardItem?)?.matchId
    }

    /** Visibility and state of the star on the match card. */
    enum class MatchStarStatus {
        HIDDEN,
        ACTIVE,
        INACTIVE
    }

    data class MatchViewState(val matchId: Long?,
                              val liveBlog: Editorial?,
                              val matchTabs: List<MatchCentreTab>,
                              val matchResource: Resource<*>,
                              val tableResource: Resource<*>,
                              val commentaryResource: Resource<*>,
                              val formResource: Resource<*>,
                              val newsResources: Pair<Resource<*>, Resource<*>>,
                              val videoResource: Resource<*>)

    val mutableCardState = MutableLiveData<MatchCardViewState>(MatchCardViewState())
    val cardState: LiveData<MatchCardViewState> = mutableCardState

    /** Mutable [LiveData] */
    val mutableViewState = MutableLiveData(
        MatchViewState(matchId = null,
                liveBlog = null,
                matchTabs = listOf(),
                matchResource = Resource.loading(null),
                tableResource = Resource.loading(null),
                commentaryResource = Resource.loading(null),
                formResource = Resource.loading(null),
                newsResources = Pair(Resource.loading(null), Resource.loading(null)),
                videoResource = Resource.loading(null)))

    /** [LiveData] emitting the view state for the match page. */
    val viewState: LiveData<MatchViewState> = mutableViewState

    /** The selected page. */
    var pageSelected: Int by Delegates.notNull()

    /** Disposable Rx subscription for live match polling. */
    var matchSubscription: Disposable? = null

    /** The ID for the match this ViewModel represents. */
    private var matchId: Long? = null

    /**
     * matchSubscription is not in disposables, so it must be disposed here separately.
     */
    override fun onCleared() {
        super.onCleared()
        matchSubscription?.dispose()
    }

    /**
     * Never null while nothing sets the LiveData to null, since it starts with a default state.
     */
    fun currentCardState(): MatchCardViewState = requireNotNull(cardState.value)

    /**
     * Never null while nothing sets the LiveData to null, since it starts with a default state.
     */
    fun currentViewState(): MatchViewState = requireNotNull(viewState.value)

    /** Polls the match status so that the match card can show updates as they happen. */
    fun pollMatchCard(id: Long) {
        // Only one poll may run at a time, so the previous subscription is dropped before starting
        // a new one.
        matchSubscription?.dispose()

        // combineLatest emits nothing until the remote flag has been true at least once, because
        // false values are filtered out. While the flag stays false the card keeps its loading
        // state.
        // The config (once loaded) and the match build the card with its first leg; the poll
        // repeats 30 s after each completion.
        matchSubscription = Observables.combineLatest(
                remoteConfigDataSource.getRemoteConfig(false)
                        .filter(MatchRxAdapter(4, MatchDataMapper(2)))
                        .map { resource -> OptionalValue(resource.data) },
                matchesDataSource.getMatch(id).debounce(scheduler = compScheduler))
                .flatMap(MatchRxAdapter(3, MatchViewModelHandler(this, 1)) as io.reactivex.functions.Function<Any, Observable<Any>>)
                .repeatWhen(MatchRxAdapter(5, MatchViewModelHandler(this, 2)) as io.reactivex.functions.Function<Observable<Any>, Observable<Any>>)
                .subscribeOn(scheduler)
                .observeOn(uiScheduler)
                .subscribe(MatchRxAdapter(0, MatchViewModelHandler(this, 3)), { Timber.e(it) })
    }

    fun getFirstLegStream(matchResource: Resource<*>): Observable<Resource<Optional<Match>>> {
        // The cast throws ClassCastException if data holds something other than a Match. Null data
        // or no first leg both mean no first-leg request.
        val firstLegMatchId = (matchResource.data as Match?)?.leg?.firstLegMatchId

        // Without a first leg, a single empty success is emitted, so streams combined with this
        // one still produce a value. With one, loading and error states also become success, with
        // possibly null data.
        return if (firstLegMatchId != null)
            matchesDataSource.getMatch(firstLegMatchId).debounce(scheduler = compScheduler)
                    .map<Resource<Optional<Match>>> { resource -> Resource.success(OptionalValue(resource.data)) }
        else
            Observable.just(Resource.success(OptionalValue(null)))
    }

    /** Requests a refresh of the match screen, if the [matchId] has been set. */
    fun refresh() {
        matchId?.let { refreshMatch(it) }
    }

    /** Loads the match with the given [id] into the view state. */
    fun refreshMatch(id: Long) {
        matchSubscription?.dispose()

        remoteConfigDataSource.getRemoteConfig(false)
                .filter(MatchRxAdapter(4, MatchDataMapper(2)))
                .flatMap(MatchRxAdapter(6, MatchViewStateFunction(this, id, 1)) as io.reactivex.functions.Function<Any, Observable<Any>>)
                .doOnSubscribe { matchId = id }
                .doAfterTerminate(MatchViewModelRefreshAction(this, id))
                .subscribeOn(scheduler)
                .observeOn(uiScheduler)
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = { viewState ->
                            // The starting page is chosen when the tabs first appear.
                            if (currentViewState().matchTabs.isEmpty()) MatchViewModelHandler(this, 5).invoke(viewState)
                            MatchViewModelHandler(this, 0).invoke(viewState)
                        })
                .addTo(disposables)
    }

    /**
     * Builds the page state of a match from its resources; a tab shows when its resource has
     * something to show.
     */
    fun createMatchViewState(matchId: Long, matchResource: Resource<*>, firstLeg: Any?, commentary: Any?,
                             standings: Any?, form: Any?, news: Any?, videos: Any?): MatchViewState {
        val match = matchResource.data as Match
        val commentaryResource = commentary as Resource<CommentaryData>
        // The standings travel wrapped (a stream can't carry null); the table tab reads them bare.
        val tableResource = (standings as Resource<Optional<StandingsData>>).mapData { it?.value }
        // The editorials travel wrapped as well; the news tab reads them bare.
        val newsResources = (news as Pair<Resource<*>, Resource<*>>).let { (it.first as Resource<Optional<*>>).mapData { o -> o?.value } to it.second }
        val videoResource = videos as Resource<List<*>>
        val editorials = (newsResources.first.data as List<Editorial>?).orEmpty()
        val liveBlog = editorials.firstOrNull { hasLiveBlog(listOf(it)) }
        val matchTabs = listOf(
                MatchCentreTab.NewsTab(editorials.isNotEmpty()),
                MatchCentreTab.CommentaryTab(liveBlog != null || !match.events.isNullOrEmpty()
                        || !commentaryResource.data?.commentaryEntries.isNullOrEmpty()),
                MatchCentreTab.StatsTab(true),
                MatchCentreTab.LineupsTab(!match.homeTeam.players.isNullOrEmpty() || !match.awayTeam.players.isNullOrEmpty()),
                MatchCentreTab.TablesTab(tableResource.data != null),
                MatchCentreTab.VideoTab(!videoResource.data.isNullOrEmpty())
        ).filter { it.isVisible }
        return MatchViewState(matchId, liveBlog, matchTabs, matchResource, tableResource, commentaryResource,
                form as Resource<*>, newsResources, videoResource)
    }

    /** Stars the card's match under its date, and shows it starred. */
    fun starMatch() {
        val card = currentCardState()
        val id = card.matchStarId ?: return
        starredFixturesDataSource.starFixture(id, card.matchDate)
        mutableCardState.value = card.copy(matchStarStatus = MatchStarStatus.ACTIVE)
    }

    /** Unstars the card's match, and shows it unstarred. */
    fun unstarMatch() {
        val card = currentCardState()
        val id = card.matchStarId ?: return
        starredFixturesDataSource.unstarFixture(id)
        mutableCardState.value = card.copy(matchStarStatus = MatchStarStatus.INACTIVE)
    }

    companion object {

        /** Picks the match centre status from the match state and the minutes left until kick-off. */
        fun getMatchCentreStatus(match: Match?, hasLiveBlog: Boolean): MatchCentreStatus {
            if (match == null) {
                return MatchCentreStatus.DEFAULT
            }
            // Duration.toMinutes truncates toward zero, and the clamp makes any time after
            // kick-off count as 0. A match still marked FIXTURE after kick-off therefore lands in
            // FIXTURE_KO_LT_10. The date must parse as ISO_ZONED_DATE_TIME or this throws.
            val minutesToKickOff = maxOf(Duration.between(ZonedDateTime.now(),
                    ZonedDateTime.parse(match.date, DateTimeFormatter.ISO_ZONED_DATE_TIME)).toMinutes(), 0L)
            val isFixture = match.status == MatchStatus.FIXTURE
            val isLive = match.status == MatchStatus.LIVE
            val isFinished = match.status == MatchStatus.RESULT || match.status == MatchStatus.ABANDONED
                    || match.status == MatchStatus.POSTPONED

            return when {
                // Kick-off 90 minutes away gives FIXTURE_KO_MT_60. At 30 minutes away, hasLiveBlog
                // decides between the two FIXTURE_KO_LT_60_MT_10 values.
                isFixture && minutesToKickOff > 60L -> MatchCentreStatus.FIXTURE_KO_MT_60
                isFixture && minutesToKickOff <= 60L && minutesToKickOff > 10L && hasLiveBlog ->
                    MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_LIVE_BLOG
                isFixture && minutesToKickOff <= 60L && minutesToKickOff > 10L && !hasLiveBlog ->
                    MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG
                isFixture && minutesToKickOff <= 10L -> MatchCentreStatus.FIXTURE_KO_LT_10
                isLive -> MatchCentreStatus.LIVE
                isFinished -> MatchCentreStatus.RESULT
                else -> MatchCentreStatus.DEFAULT
            }
        }

        /** Whether any of the editorials is a live blog. */
        fun hasLiveBlog(editorials: List<Editorial>): Boolean {
            // An empty list gives false.
            return editorials.any {
                it.type.id == EditorialTypeId.LIVEFYRE || it.type.id == EditorialTypeId.LIVE_BLOG
            }
        }
    }

}
