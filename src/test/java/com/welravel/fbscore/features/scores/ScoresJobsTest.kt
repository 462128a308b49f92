/*
 * Builds a ScoresViewModel by hand from the real repositories, each HTTP client pointed at the
 * StandIn, and checks the state it emits for a day. viewModel() wires the Opta, editorial and
 * token clients; an extra interceptor on the Opta client records each path ending in v1/matches,
 * so polling can be counted. awaitDay pumps the main looper until the state settles for a date,
 * and each test then reads that state or trackingView. tearDown resets RxJava's plugins, because
 * the polling test replaces the computation scheduler, and closes the StandIn.
 */
package com.welravel.fbscore.features.scores

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.belralin.icutils.utils.CoroutineDispatchers
import com.google.gson.Gson
import com.urbanairship.UAirship
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.auth.tokens.DataStoreTokenStore
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.EditorialRepository
import com.welravel.fbscore.data.repos.LocalStarredFixturesRepository
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.repos.SkyTokenRepository
import com.welravel.fbscore.data.utils.EditorialAuthInterceptor
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.entities.CompetitionsToggle
import com.welravel.fbscore.notifications.NotificationHelper
import com.welravel.fbscore.utils.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** The scores day's jobs through ScoresViewModel with the real repositories against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScoresJobsTest {
    /**
     * UTC default, so the day the view model loads and LocalDate.now() in the assertions agree.
     */
    init { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }
    private val standIn = StandIn()
    /**
     * Appended on OkHttp's threads and read on the test thread; only its size is used.
     */
    private val matchRequests = mutableListOf<String>()
    /**
     * NotificationHelper.sharedPrefs is set to the same prefs object before any view model is
     * built.
     */
    private val starred = LocalStarredFixturesRepository(standIn.prefs, Gson()).also { NotificationHelper.sharedPrefs = standIn.prefs }

    @After
    fun tearDown() { RxJavaPlugins.reset(); standIn.close() }

    private fun viewModel(): ScoresViewModel {
        // The second interceptor only records and always proceeds, so requests go out unchanged.
        val opta = standIn.client(OptaAuthInterceptor(standIn.remoteConfig), okhttp3.Interceptor { chain ->
            chain.request().url().encodedPath().takeIf { it.endsWith("v1/matches") }?.let { matchRequests += it }
            chain.proceed(chain.request())
        })
        // All four dispatchers are IO, so token work runs off the main looper.
        val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
        // Each call builds a token store with its own DataStore file under the StandIn's files
        // directory.
        val store = DataStoreTokenStore(PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(standIn.context.filesDir, "scores-test.preferences_pb") }), dispatchers)
        val tokens = SkyTokenRepository(standIn.service(OkHttpClient()), dispatchers)
        val revoke = RevokeTokensUseCase(tokens, store, dispatchers)
        // Work subscribes on Schedulers.io and results are observed on the main-thread scheduler,
        // which is why awaitDay must idle the main looper.
        return ScoresViewModel(
            Navigator, standIn.prefsManager, Auth(store, RefreshTokenUseCase(tokens, store, revoke, dispatchers), revoke),
            standIn.remoteConfig, MatchesRepository(standIn.service(opta)), starred,
            EditorialRepository(standIn.service(standIn.client(EditorialAuthInterceptor(standIn.remoteConfig))), Gson()),
            OldPrefsHelper(standIn.prefsManager, standIn.prefs), Schedulers.io(), AndroidSchedulers.mainThread()
        )
    }

    /** Runs the main looper until the state shows fixtures of [date] and videos, no longer loading. */
    private fun ScoresViewModel.awaitDay(date: LocalDate = LocalDate.now()): ScoresViewModel.ViewState {
        // 10-second wall-clock budget; each pass idles the looper, then sleeps 20 ms so IO work
        // can progress.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val s = currentState()
            // Fixtures and videos must both be out of LOADING; ERROR counts as settled, which
            // failedRequestGivesAnErrorState relies on.
            if (s.selectedDate == date && s.daysFixtures != null && s.daysFixtures!!.status != ResourceStatus.LOADING &&
                s.videos != null && s.videos!!.status != ResourceStatus.LOADING) return s
            Thread.sleep(20)
        }
        throw AssertionError("no fixtures for $date")
    }

    @Test
    fun dayFixturesForTheConfigCompetitionsAndAPickedDate() {
        val vm = viewModel()
        val today = vm.awaitDay()
        // Competitions are expected in exactly this order.
        assertEquals(listOf(8, 2, 3), today.competitions.map { it.data.id })
        assertTrue(today.adConfig != null)
        val todays = today.daysFixtures!!.data!!
        // Compared as a set: today has exactly these two fixtures, in any order.
        assertEquals(setOf(2001011L, 2001012L), todays.map { it.id }.toSet())
        assertEquals("scores", vm.trackingView.value?.pageType)

        val yesterday = LocalDate.now().minusDays(1)
        // reload switches the selected date and requests that day's fixtures.
        vm.reload(yesterday)
        val day = vm.awaitDay(yesterday).daysFixtures!!.data!!
        assertEquals(2, day.size)
        // None of yesterday's fixtures shares an id with today's.
        assertTrue(day.none { it.id in todays.map { t -> t.id } })
        // trackingView names the day relative to today, "today-1" for yesterday.
        assertEquals("today-1", vm.trackingView.value?.timeString)
    }

    @Test
    fun followedCompetitionsSelectFollowedAndStarredFixturesMakeMyScores() {
        standIn.prefsManager.setFollowedCompetitionIds(listOf(8))
        // Stars fixture 2001012 with a kick-off on today's date, before the view model is built,
        // so the first state already includes it.
        starred.starFixture(2001012L, "${LocalDate.now()}T19:45:00.000Z")
        val state = viewModel().awaitDay()
        assertEquals(CompetitionsToggle.FOLLOWED, state.toggles.single { it.selected }.data)
        // With Followed selected, every listed competition is marked selected.
        assertTrue(state.competitions.all { it.selected })
        assertEquals(listOf(8), state.followedCompetitionIds)
        assertEquals(listOf(2001012L), state.myScoresFixtures.map { it.id })
        assertTrue(state.daysFixtures!!.data!!.single { it.id == 2001012L }.isStarred)
        // the star reaches the notification tags
        UAirship.shared { assertTrue("f-starred-opta-match-2001012" in it.tags) }
    }

    @Test
    fun withoutFollowedCompetitionsAllIsSelectedAndFollowedDisabled() {
        val state = viewModel().awaitDay()
        assertEquals(CompetitionsToggle.ALL_COMPETITIONS, state.toggles.single { it.selected }.data)
        // With nothing followed, Followed is disabled, not merely unselected.
        assertFalse(state.toggles.single { it.data == CompetitionsToggle.FOLLOWED }.enabled)
        assertTrue(state.myScoresFixtures.isEmpty())
    }

    @Test
    fun failedRequestGivesAnErrorState() {
        val vm = viewModel()
        vm.awaitDay()
        // Stopping the server after today has loaded makes only the next request fail.
        standIn.server.stop()
        val yesterday = LocalDate.now().minusDays(1)
        vm.reload(yesterday)
        // awaitDay accepts ERROR as settled, so it returns and the status can be checked.
        assertEquals(ResourceStatus.ERROR, vm.awaitDay(yesterday).daysFixtures!!.status)
    }

    @Test
    fun pollingReloadsTheDayEveryInterval() {
        val vm = viewModel()
        vm.awaitDay()
        val clock = TestScheduler()
        // Installed after the first load, so time for the timer startPolling creates moves only
        // through advanceTimeBy; tearDown's reset removes the handler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Baseline excludes the requests made by the initial load.
        val before = matchRequests.size
        vm.startPolling()
        // two intervals on the polling clock, the main looper delivering each tick
        val interval = ScoresViewModel.POLLING_INTERVAL_SECONDS.toInt()
        // One simulated second per step for 2*interval+1 steps; after step index second,
        // (second+1)/interval ticks should have fired. With an interval of 30, for example, step
        // 29 expects one request, step 59 two, and step 60 checks that no third arrives.
        repeat(2 * interval + 1) { second ->
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            val until = System.currentTimeMillis() + 5000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            } while (matchRequests.size < before + (second + 1) / interval && System.currentTimeMillis() < until)
        }
        assertEquals(before + 2, matchRequests.size)
        // Disposing the polling stops the interval before tearDown resets the schedulers.
        vm.pollingDisposable!!.dispose()
    }
}
