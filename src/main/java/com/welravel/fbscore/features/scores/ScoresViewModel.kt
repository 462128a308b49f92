/*
 * Holds the scores screen's state: a view state with the selected day, a strip of dates,
 * competitions, the day's fixtures, videos and the advert, plus a separate set of tracking
 * strings. At construction it reads the remote config for visible competitions and the SCORES
 * advert, then calls loadData. loadData combines a fixtures stream, limited to the selected day's
 * window in UTC, with a video stream. It turns each combined value into a new ViewState on
 * uiScheduler. reload repeats loadData with the state's own date, competitions and advert, and
 * updateTrackingState builds the tracking strings from the state once nothing is loading.
 */
package com.welravel.fbscore.features.scores

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.hasAnyWithStatus
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.CompetitionsToggle
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
import com.welravel.fbscore.mappers.AdConfigItemMapper
import com.welravel.fbscore.mappers.CompetitionItemMapper.toCompetitionItem
import com.welravel.fbscore.mappers.FixtureItemMapper
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.TimeUnit

class ScoresViewModel
constructor(
    val navigator: Navigator,
    val prefsManager: PrefsManager,
    val auth: Auth,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val matchesDataSource: MatchesDataSource,
    val starredFixturesDataSource: StarredFixturesDataSource,
    val editorialDataSource: EditorialDataSource,
    val oldPrefsHelper: OldPrefsHelper,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val uiScheduler: Scheduler
) : DisposingViewModel() {

    // The whole screen state is replaced on each update; a null resource means that part has not
    // been loaded yet.
    data class ViewState(
        val selectedDate: LocalDate,
        val dateList: List<LocalDate>,
        val followedCompetitionIds: List<Int>,
        val competitions: List<Selectable<CompetitionItem>>,
        val daysFixtures: Resource<List<FixtureItem>>?,
        val myScoresFixtures: List<FixtureItem>,
        val adConfig: AdConfigItem?,
        val videos: Resource<List<Video>>?,
        val toggles: List<Selectable<CompetitionsToggle>>,
        val scrollToTop: UIEvent<Boolean>?
    )

    // Strings built by updateTrackingState from the selected date and the selected toggle.
    data class TrackingState(
        val pageType: String,
        val timeString: String,
        val dateString: String,
        val toggleString: String
    )

    @VisibleForTesting
    internal data class ScoresRemoteConfigData(
        val competitions: List<Selectable<CompetitionItem>>,
        val adConfigItem: AdConfigItem?
    )

    internal data class VideosRemoteConfigData(
        val videoBasketId: String?,
        val credentials: ConfigCredentials?,
        val mediaAdTags: ConfigMediaAdTags?,
        val videoPlatforms: Map<String, ConfigVideoPlatform>?
    )

    // Built by ScoresDataCombiner on each combineLatest emission in loadData; the advert is the
    // one that loadData call received, not one taken from either stream.
    internal data class ScoresData(
        val matchesResource: Resource<List<FixtureItem>>?,
        val videosResource: Resource<List<Video>>?,
        val adConfig: AdConfigItem?
    )

    // A plain field so polling code outside this class can reach it; onCleared disposes it.
    @JvmField
    internal var pollingDisposable: Disposable? = null

    // Handle of the newest loadData stream, kept so the next call can take it out of disposables
    // before subscribing again.
    private var loadDataDisposable: Disposable? = null

    // Seeded with initialState, so currentState has a value from construction on.
    internal val stateLiveData = MutableLiveData(initialState())
    val stateView: LiveData<ViewState> = stateLiveData

    private val trackingLiveData = MutableLiveData<TrackingState>()
    val trackingView: LiveData<TrackingState> = trackingLiveData

    private fun initialState(): ViewState {
        val selectedDate = LocalDate.now()
        // Every day from the start of the month a year ago to the end of the month a year ahead
        val dateList = mutableListOf<LocalDate>().apply {
            // The do-while adds temp before it tests, and it stops once temp passes end, so both
            // boundary days are included: 25 whole calendar months, the current one plus twelve on
            // each side.
            var temp =
                LocalDate.now().minusMonths(12).with(TemporalAdjusters.firstDayOfMonth())
            val end = LocalDate.now().plusMonths(12).with(TemporalAdjusters.lastDayOfMonth())
            do {
                add(temp)
                temp = temp.plusDays(1L)
            } while (temp != end.plusDays(1))
        }.toList()

        // One Selectable per toggle value, with only FOLLOWED selected at start.
        val toggles =
            CompetitionsToggle.values()
                .map { Selectable(it, it == CompetitionsToggle.FOLLOWED) }
        return ViewState(
            selectedDate = selectedDate,
            dateList = dateList,
            competitions = emptyList(),
            followedCompetitionIds = emptyList(),
            adConfig = null,
            daysFixtures = null,
            myScoresFixtures = emptyList(),
            videos = null,
            toggles = toggles,
            scrollToTop = null
        )
    }

    // Only competitions whose hidden is exactly false are kept, so a null hidden drops them too,
    // and the index passed to toCompetitionItem counts visible competitions only. Each config
    // resource that is not loading starts loadData for the current selected date. Null data gives
    // empty competitions and no advert. Errors are only logged, and no load starts.
    init {
        // The remote config gives the competitions and the SCORES advert; the first load of the
        // day's fixtures follows it (ScoresCallbacks kind 3).
        remoteConfigDataSource.getRemoteConfig(false)
            .filter { !it.isLoading() }
            .map { resource ->
                resource.mapData { config ->
                    val competitions = config
                        ?.competitions
                        ?.filter { it.hidden == false }
                        ?.mapIndexed { index, competition -> Selectable(competition.toCompetitionItem(index)) }
                        .orEmpty()
                    // Only the first advert whose feature is SCORES is mapped; without one the
                    // advert stays null.
                    val adverts: AdConfigItem? = config
                        ?.adverts
                        ?.find { it.feature == AdvertFeature.SCORES }
                        ?.let { AdConfigItemMapper().map(it) }
                    ScoresRemoteConfigData(competitions, adverts)
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    loadData(
                        currentState().selectedDate,
                        it.data?.competitions ?: emptyList(),
                        it.data?.adConfigItem,
                        true, true, false
                    )
                }
            )
            .addTo(disposables)
    }

    // Polls the day's fixtures while the screen is shown; the fragment disposes pollingDisposable
    // when the app goes to the background.
    fun startPolling() = ScoresPollingAction(this).run()

    // Also disposes the polling subscription, so no poll runs after the view model is cleared.
    public override fun onCleared() {
        super.onCleared()
        pollingDisposable?.dispose()
    }

    // The non-null assertion holds as long as nothing writes null to stateLiveData, which starts
    // with initialState.
    fun currentState(): ViewState {
        return stateLiveData.value!!
    }

    // Each call replaces the previous stream with a new one added to disposables; every combined emission
    // overwrites date, competitions, fixtures, adConfig and videos.
    internal fun loadData(
        date: LocalDate,
        competitions: List<Selectable<CompetitionItem>>,
        adConfig: AdConfigItem?,
        onboardingComplete: Boolean,
        shouldShowLoading: Boolean,
        shouldScrollToTop: Boolean
    ) {
        // Daily scores
        val scoresStream = competitions.map { it.data.id.toString() }.let { competitionIds ->
            if (competitionIds.isEmpty()) {
                // With no competitions no request is made; an immediate empty success still lets
                // combineLatest emit.
                Observable.just(Resource.success(emptyList<FixtureItem>()))
            } else {
                // Local midnight of date, written as UTC wall time; in a UTC+2 zone, for example,
                // midnight becomes 22:00 on the previous day.
                val dateTimeFrom =
                    LocalDateTime.ofInstant(
                        date.atStartOfDay(ZoneId.systemDefault()).toInstant(),
                        ZoneOffset.UTC
                    )
                // The window always lasts 24 hours, even on a day with a clock change. In the
                // UTC+2 example it ends at 21:59:59.999 of date once formatted with .SSS.
                val dateTimeTo = dateTimeFrom.plusDays(1).minusNanos(1)
                val filterDateFrom =
                    dateTimeFrom.format(DateTimeFormatter.ofPattern(STAR_SERVICE_DATE_FORMAT))
                val filterDateTo =
                    dateTimeTo.format(DateTimeFormatter.ofPattern(STAR_SERVICE_DATE_FORMAT))
                // Competition ids are sent as strings. Starred ids are read again on every emitted
                // fixtures resource, so a newly starred fixture shows up on the next emission.
                matchesDataSource.getMatches(
                    null,
                    null,
                    competitionIds,
                    true,
                    filterDateFrom,
                    filterDateTo
                )
                    .debounce()
                    .map { fixtures ->
                        // Starred flags come from the starred fixtures store (ScoresCallbacks
                        // kind 1).
                        FixtureItemMapper(
                            prefsManager,
                            starredFixturesDataSource.getStarredFixtures().map { it.optaId }
                        ).mapResourceList(fixtures)
                    }
            }
        }

        // Videos: the config's Scores video basket (ScoresCallbacks kind 4 through
        // EditorialVideoMapper). It starts with a value, so the fixtures never wait on it.
        @Suppress("UNCHECKED_CAST")
        val videosStream = remoteConfigDataSource.getRemoteConfig(true)
            .filter(ScoresFunctionAdapter(TeamsMapperFunction(5), 7))
            .map(ScoresFunctionAdapter(TeamsMapperFunction(7), 0))
            .flatMap { ScoresCallbacks(this, 4).invoke(it) as Observable<Resource<List<Video>>> }
            .startWith(Resource.loading(null))

        // combineLatest emits once both streams have emitted. Results are observed on uiScheduler
        // because LiveData.value may only be set on the main thread.
        loadDataDisposable?.let { disposables.remove(it) }
        // Taking the old handle out of the CompositeDisposable disposes it, so only the newest
        // call's results reach the state. Each emission goes to ScoresDataToViewState with this
        // call's date, competitions and advert, and with shouldShowLoading negated.
        loadDataDisposable = Observable.combineLatest(
            scoresStream,
            videosStream,
            ScoresDataCombiner(adConfig)
        )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnComplete {
                // Runs only when combineLatest completes, which requires both sources to complete;
                // tracking is not forced here.
                updateTrackingState(false)
            }
            .subscribeBy(
                onError = LoadDataErrorLogger(),
                onNext = {
                    ScoresDataToViewState(
                        this,
                        onboardingComplete,
                        competitions,
                        !shouldShowLoading,
                        shouldScrollToTop,
                        date,
                        adConfig
                    ).invoke(it)
                }
            )
            .addTo(disposables)
    }

    // Returns early while the fixtures or the videos are loading, so tracking only reflects fully
    // loaded data.
    internal fun updateTrackingState(force: Boolean) {
        if (hasAnyWithStatus(ResourceStatus.LOADING, currentState().daysFixtures, currentState().videos)) {
            return
        }
        // The difference is in epoch days, so it counts calendar days, not elapsed hours.
        val interval = currentState().selectedDate.toEpochDay() - LocalDate.now().toEpochDay()
        // A negative value carries its own minus sign: 2 days ahead gives today+2, and 3 days back
        // gives today-3.
        val timeString = when {
            interval > 0 -> "today+$interval"
            interval < 0 -> "today$interval"
            else -> "today"
        }
        // Only today counts as scores; any other day, past or future, counts as fixtures.
        val pageTypeString = when (interval) {
            0.toLong() -> "scores"
            else -> "fixtures"
        }
        // The first selected toggle decides; with none selected the string is empty.
        val toggleString = when (currentState().toggles.find { it.selected }?.data) {
            CompetitionsToggle.FOLLOWED -> "followed"
            CompetitionsToggle.ALL_COMPETITIONS -> "all"
            else -> ""
        }
        // Day and month have no zero padding, and the year has two digits.
        val dateString = currentState().selectedDate.format(DateTimeFormatter.ofPattern("d/M/yy"))
        val trackingState = TrackingState(pageTypeString, timeString, dateString, toggleString)
        // Data classes compare by value, so an unchanged state is posted again only when forced.
        if (trackingState == trackingLiveData.value && !force) {
            return
        }
        trackingLiveData.value = trackingState
    }

    // The defaults reuse the state's date, competitions and advert. Before the first config
    // emission the competitions list is empty, so this loads an empty fixture list.
    fun reload(
        date: LocalDate = currentState().selectedDate,
        onboardingComplete: Boolean = true,
        shouldShowLoading: Boolean = true,
        shouldScrollToTop: Boolean = false
    ) = loadData(
        date = date,
        competitions = currentState().competitions,
        adConfig = currentState().adConfig,
        onboardingComplete = onboardingComplete,
        shouldShowLoading = shouldShowLoading,
        shouldScrollToTop = shouldScrollToTop
    )

    companion object {
        // Seconds between two polls of the day's fixtures.
        const val POLLING_INTERVAL_SECONDS = 30L

        // Z is a literal in this pattern, not an offset, so the times formatted with it must
        // already be in UTC, as loadData makes them.
        private const val STAR_SERVICE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
