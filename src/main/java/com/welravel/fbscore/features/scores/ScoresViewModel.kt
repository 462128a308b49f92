package com.welravel.fbscore.features.scores

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.domain.entities.ClipStatus
import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.entities.VideoPlatform
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.hasAnyWithStatus
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.CompetitionsToggle
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.MatchPreviewItem
import com.welravel.fbscore.entities.VideoListItem
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.TimeUnit

/**
 * Drives the scores screen: loadData merges the day's fixtures for the given competitions with a
 * polled video basket into one ViewState.
 */
class ScoresViewModel
constructor(
    private val navigator: Navigator,
    private val prefsManager: PrefsManager,
    private val auth: Auth,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val matchesDataSource: MatchesDataSource,
    private val starredFixturesDataSource: StarredFixturesDataSource,
    private val editorialDataSource: EditorialDataSource,
    private val oldPrefsHelper: OldPrefsHelper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    // Replaced as a whole through copy() on each update, so observers receive a new instance every
    // time.
    data class ViewState(
        val selectedDate: LocalDate,
        val dateList: List<LocalDate>,
        val followedCompetitionIds: List<String>,
        val competitions: List<Selectable<CompetitionItem>>,
        val daysFixtures: Resource<List<MatchPreviewItem>>?,
        val myScoresFixtures: List<FixtureItem>,
        val adConfig: AdConfigItem?,
        val videos: Resource<List<VideoListItem>>?,
        val toggles: List<Selectable<CompetitionsToggle>>,
        val scrollToTop: UIEvent<String>?
    )

    // Compared by value in updateTrackingState, so an unchanged page view is not posted again
    // unless forced.
    data class TrackingState(
        val pageType: String,
        val timeString: String,
        val dateString: String,
        val toggleString: String
    )

    @VisibleForTesting
    internal data class ScoresRemoteConfigData(
        val competitions: List<CompetitionItem>,
        val adConfigItem: AdConfigItem?
    )

    // Destructured by position in loadData as (basketId, credentials, tags, platforms), so field
    // order matters.
    internal data class VideosRemoteConfigData(
        val videoBasketId: String?,
        val credentials: ConfigCredentials?,
        val mediaAdTags: ConfigMediaAdTags?,
        val videoPlatforms: Map<VideoPlatform, String>?
    )

    internal data class ScoresData(
        val matchesResource: Resource<List<MatchPreviewItem>>?,
        val videosResource: Resource<List<VideoListItem>>?,
        val adConfig: AdConfigItem?
    )

    private var pollingDisposable: Disposable? = null

    // Seeded at construction and only ever assigned copies of the current state, so value is never
    // null.
    private val stateLiveData = MutableLiveData(initialState())
    val stateView: LiveData<ViewState> = stateLiveData

    private val trackingLiveData = MutableLiveData<TrackingState>()
    val trackingView: LiveData<TrackingState> = trackingLiveData

    private fun initialState(): ViewState {
        val selectedDate = LocalDate.now()
        // Every day from the start of the month a year ago to the end of the month a year ahead
        val dateList = mutableListOf<LocalDate>().apply {
            // Covers 25 whole calendar months. Both the first day of the earliest month and the
            // last day of the latest month are included.
            var temp =
                LocalDate.now().minusMonths(12).with(TemporalAdjusters.firstDayOfMonth())
            val end = LocalDate.now().plusMonths(12).with(TemporalAdjusters.lastDayOfMonth())
            // do-while stops once temp passes end, so end itself is added. temp starts on or
            // before end, so the loop ends.
            do {
                add(temp)
                temp = temp.plusDays(1L)
            } while (temp != end.plusDays(1))
        }.toList()

        // One entry per CompetitionsToggle value; only FOLLOWED starts selected.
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

    public override fun onCleared() {
        super.onCleared()
        pollingDisposable?.dispose()
    }

    // The !! relies on the LiveData being seeded with initialState().
    internal fun currentState(): ViewState {
        return stateLiveData.value!!
    }

    // Each call subscribes a new stream and adds it to disposables; every combined emission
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
        val scoresStream = competitions.map { it.data.id.toString() }.let { followedIds ->
            if (followedIds.isEmpty()) {
                // With no competitions there is no request; an empty success is emitted at once so
                // combineLatest still gets a scores value.
                Observable.just(Resource.success(emptyList<MatchPreviewItem>()))
            } else {
                // Local midnight of date, expressed as UTC wall time. In a UTC+1 zone the range
                // starts at 23:00 on the previous day.
                val dateTimeFrom =
                    LocalDateTime.ofInstant(
                        date.atStartOfDay(ZoneId.systemDefault()).toInstant(),
                        ZoneOffset.UTC
                    )
                // The upper bound is inclusive: one nanosecond before the next day, formatted as
                // ...59.999.
                val dateTimeTo = dateTimeFrom.plusDays(1).minusNanos(1)
                val filterDateFrom =
                    dateTimeFrom.format(DateTimeFormatter.ofPattern(STAR_SERVICE_DATE_FORMAT))
                val filterDateTo =
                    dateTimeTo.format(DateTimeFormatter.ofPattern(STAR_SERVICE_DATE_FORMAT))
                matchesDataSource.getMatches(
                    null,
                    null,
                    followedIds,
                    true,
                    filterDateFrom,
                    filterDateTo
                )
                    .debounce()
                    .map { fixtures ->
                        fixtures.apply {
                            // Any emission with null data throws here, whatever its status, and
                            // ends the combined subscription through onError.
                            requireNotNull(data) { "Null response from StarService" }
                            // Converts in place; the same Resource object is passed on with its
                            // data replaced.
                            data = fixtures.data?.map { it.asMatchPreview() } ?: emptyList()
                        }
                    }
            }
        }

        // Videos
        val videosStream = remoteConfigDataSource.getRemoteConfig(true)
            .filter { it.mediaAdTags?.criteo != null && it.mediaAdTags.pubads != null && (it.videoBasketId != null || it.contentTypeId != null) }
            .filter {
                // Every one of these credentials must be present. Otherwise the config is dropped
                // and videosStream emits nothing.
                val credentials = it.credentials
                credentials.bucketId != null &&
                    credentials.ncRootUrl != null &&
                    credentials.ncUsername != null &&
                    credentials.ncPassword != null &&
                    credentials.password != null &&
                    credentials.yuvIslandId != null &&
                    credentials.yuvPassword != null &&
                    credentials.yuvUserId != null
            }
            .map { VideosRemoteConfigData(it.videoBasketId, it.credentials, it.mediaAdTags, it.videoPlatforms) }
            .flatMap { (basketId, credentials, tags, platforms) ->
                when {
                    // A non-null ncCookieUrl always takes priority over ipConfigUrl. credentials
                    // passed the field checks above, so the !! holds.
                    credentials!!.ncCookieUrl != null -> {
                        editorialDataSource.authenticateWithCookieUrl(
                            cookieUrl = credentials.ncCookieUrl,
                            username = credentials.ncUsername,
                            password = credentials.ncPassword,
                            passwordType = credentials.password,
                            uuid = credentials.uuid,
                            id = credentials.yuvIslandId,
                            yuvUsername = credentials.yuvUserId,
                            yuvPassword = credentials.yuvPassword
                        )
                    }
                    // Reached only when ncCookieUrl is null, because any non-null value, even an
                    // empty one, takes the first branch.
                    credentials.ncCookieUrl.isNullOrEmpty() && credentials.ipConfigUrl != null -> {
                        editorialDataSource.authenticateWithIpConfig(
                            ipConfigUrl = credentials.ipConfigUrl,
                            username = credentials.ncUsername,
                            password = credentials.ncPassword,
                            passwordType = credentials.password,
                            uuid = credentials.uuid,
                            id = credentials.yuvIslandId,
                            yuvUsername = credentials.yuvUserId,
                            yuvPassword = credentials.yuvPassword
                        )
                    }
                    else -> error("Invalid config.remote")
                }
                    .flatMapObservable { editorialDataSource.getBaskets() }
                    .map { list -> list.find { it.id == (basketId ?: it.id) } }
                    .map { requireNotNull(it) { "No matching basket found" } }
                    .flatMap { Observable.interval(0, 3, TimeUnit.MINUTES).map { _ -> it } }
                    .flatMap { basket ->
                        editorialDataSource.getVideoContent(basketId = basket.id)
                            .filter { it.status == ResourceStatus.SUCCESS }
                            .filter { it.data != null }
                            .map {
                                // The basket is the one whose id equals videoBasketId, or the
                                // first one when that is null. Each 3-minute tick emits loading,
                                // then the published clips. A failed fetch becomes an error
                                // Resource with null data, which the later filter drops, so that
                                // tick leaves videos at loading.
                                requireNotNull(it.data).clips
                                    .filter { clip -> clip.clipStatus == ClipStatus.PUBLISHED }
                                    .map { clip ->
                                        clip.asVideoListItem(
                                            mediaAdTags = tags,
                                            videoPlatforms = platforms
                                        )
                                    }
                            }
                            .flatMap { Observable.just(Resource.success(it)) }
                            .onErrorResumeNext { error: Throwable -> Observable.just(Resource.error(null, error)) }
                            .filter { it.data != null }
                            .startWith(Resource.loading())
                    }
                    .startWith(Resource.loading())
            }

        // combineLatest emits only after both streams have emitted once, so without a usable video
        // config the fixtures never reach the state. Results are observed on uiScheduler because
        // LiveData.value may only be set on the main thread.
        Observable.combineLatest(
            scoresStream,
            videosStream,
            ScoresDataCombiner(adConfig)
        )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnComplete {
                // Runs only after both streams complete.
                updateTrackingState(false)
            }
            .subscribeBy(
                onError = LoadDataErrorLogger(),
                onNext = { scoresData ->
                    stateLiveData.value = currentState().copy(
                        selectedDate = date,
                        competitions = competitions,
                        daysFixtures = scoresData.matchesResource,
                        adConfig = adConfig,
                        videos = scoresData.videosResource
                    )
                }
            )
            .addTo(disposables)
    }

    internal fun updateTrackingState(force: Boolean) {
        // Nothing is tracked while hasAnyWithStatus reports LOADING for the fixtures or the
        // videos.
        if (hasAnyWithStatus(ResourceStatus.LOADING, currentState().daysFixtures, currentState().videos)) {
            return
        }
        // Days from today: two days ahead gives 2, so "today+2"; three days back gives -3, and its
        // own minus sign makes "today-3".
        val interval = currentState().selectedDate.toEpochDay() - LocalDate.now().toEpochDay()
        val timeString = when {
            interval > 0 -> "today+$interval"
            interval < 0 -> "today$interval"
            else -> "today"
        }
        // Only the current day counts as "scores"; any other date is "fixtures".
        val pageTypeString = when (interval) {
            0.toLong() -> "scores"
            else -> "fixtures"
        }
        // Empty when no toggle is selected.
        val toggleString = when (currentState().toggles.find { it.selected }?.data) {
            CompetitionsToggle.FOLLOWED -> "followed"
            CompetitionsToggle.ALL_COMPETITIONS -> "all"
            else -> ""
        }
        val dateString = currentState().selectedDate.format(DateTimeFormatter.ofPattern("d/M/yy"))
        val trackingState = TrackingState(pageTypeString, timeString, dateString, toggleString)
        // force posts the state even when it equals the last one.
        if (trackingState == trackingLiveData.value && !force) {
            return
        }
        trackingLiveData.value = trackingState
    }

    // Re-runs loadData with the current competitions and adConfig; by default the selected date
    // stays as it is.
    internal fun reload(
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
        // 'Z' is literal text, not a zone, so values formatted with it must already be UTC wall
        // time.
        private const val STAR_SERVICE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
