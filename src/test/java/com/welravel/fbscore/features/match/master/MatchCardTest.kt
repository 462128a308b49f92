/*
 * Drives MatchViewModel with real repositories over StandIn's service. A single TestScheduler
 * fills every scheduler slot, so polling and timed work only move when the test advances virtual
 * time. An extra OkHttp interceptor records each request's encoded path in sent, which lets the
 * tests count fetches per match. Starring goes to an in-memory StarredFixturesDataSource, and
 * auth() builds an Auth on a DataStore token store. The tests cover the polled card with star
 * toggling, a full refreshMatch with its tabs and an error for an unknown id, and the kickoff
 * bands of getMatchCentreStatus.
 */
package com.welravel.fbscore.features.match.master

import com.google.gson.Gson
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.auth.tokens.DataStoreTokenStore
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.CommentaryRepository
import com.welravel.fbscore.data.repos.EditorialRepository
import com.welravel.fbscore.data.repos.FormRepository
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.repos.SkyTokenRepository
import com.welravel.fbscore.data.repos.TablesRepository
import com.welravel.fbscore.data.utils.EditorialAuthInterceptor
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.entities.MatchCentreStatus
import com.welravel.fbscore.entities.MatchCentreTab
import com.welravel.fbscore.utils.Navigator
import io.reactivex.schedulers.TestScheduler
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/** The match card through MatchViewModel against the stand-in server; the kickoff status rule. */
@RunWith(RobolectricTestRunner::class)
class MatchCardTest {
    private val standIn = StandIn()
    private val scheduler = TestScheduler()
    private val sent = mutableListOf<String>()
    /**
     * Records only the request path and then passes the request on unchanged; the polling
     * assertions count entries in sent.
     */
    private val opta = standIn.client(OptaAuthInterceptor(standIn.remoteConfig),
        okhttp3.Interceptor { chain -> sent += chain.request().url().encodedPath(); chain.proceed(chain.request()) })
    private val matches = MatchesRepository(standIn.service(opta))
    // LocalStarredFixturesRepository is outside the build (push tags): the starred ids in memory
    private val starred = object : com.welravel.fbscore.domain.repos.StarredFixturesDataSource {
        val ids = mutableSetOf<Long>()
        override fun isStarred(optaId: Long) = optaId in ids
        override fun starFixture(optaId: Long, date: String?) { ids += optaId }
        override fun unstarFixture(optaId: Long) { ids -= optaId }
        override fun getStarredFixtures() = emptyList<com.welravel.fbscore.domain.entities.StarredFixture>()
        override fun refresh() {}
    }
    /**
     * The same TestScheduler is passed three times, so nothing the view model schedules runs until
     * advanceTimeBy.
     */
    private val viewModel = MatchViewModel(
        Navigator, CommentaryRepository(standIn.service(opta)), matches, FormRepository(standIn.service(opta)),
        TablesRepository(standIn.service(opta)),
        EditorialRepository(standIn.service(standIn.client(EditorialAuthInterceptor(standIn.remoteConfig))), Gson()),
        standIn.remoteConfig, starred, standIn.prefsManager, auth(), OldPrefsHelper(standIn.prefsManager, standIn.prefs),
        scheduler, scheduler, scheduler
    )

    /**
     * The refresh and revoke use cases share one token store, kept in match-test.preferences_pb
     * under the app files dir, and one RevokeTokensUseCase; both SkyTokenRepository instances use
     * a plain OkHttpClient.
     */
    private fun auth(): Auth {
        val dispatchers = com.belralin.icutils.utils.CoroutineDispatchers(
            kotlinx.coroutines.Dispatchers.IO, kotlinx.coroutines.Dispatchers.IO,
            kotlinx.coroutines.Dispatchers.IO, kotlinx.coroutines.Dispatchers.IO
        )
        val store = DataStoreTokenStore(androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(
            produceFile = { java.io.File(standIn.context.filesDir, "match-test.preferences_pb") }), dispatchers)
        val revoke = RevokeTokensUseCase(SkyTokenRepository(standIn.service(OkHttpClient()), dispatchers), store, dispatchers)
        return Auth(store, RefreshTokenUseCase(SkyTokenRepository(standIn.service(OkHttpClient()), dispatchers), store, revoke, dispatchers), revoke)
    }

    @After
    fun tearDown() {
        // Ends the card poll before StandIn closes.
        viewModel.matchSubscription?.dispose()
        standIn.close()
    }

    @Test
    fun cardShowsTheSecondLegWithItsCompetitionAndStarsIt() {
        viewModel.pollMatchCard(2001025)
        // Five virtual seconds let the first card fetch and its mapping run on the TestScheduler.
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        val card = viewModel.currentCardState()
        assertEquals(ResourceStatus.SUCCESS, card.matchCardResource.status)
        val item = card.matchCardResource.data as FixtureCardItem
        assertEquals(2001025L, item.matchId)
        assertEquals(MatchViewModel.MatchStarStatus.INACTIVE, card.matchStarStatus)

        viewModel.starMatch()
        assertTrue(starred.isStarred(2001025))
        assertEquals(MatchViewModel.MatchStarStatus.ACTIVE, viewModel.currentCardState().matchStarStatus)

        viewModel.unstarMatch()
        assertTrue(!starred.isStarred(2001025))

        // polling: the card (and its first leg) is fetched again 30 s after the last fetch completed
        assertEquals(1, sent.count { it == "/v1/matches/2001025" })
        assertTrue("/v1/matches/2001023" in sent)
        // Forty virtual seconds pass the 30 s delay once, so exactly one more request is expected.
        // The star status stays INACTIVE after the poll because unstarMatch cleared it.
        scheduler.advanceTimeBy(40, TimeUnit.SECONDS)
        assertEquals(2, sent.count { it == "/v1/matches/2001025" })
        assertEquals(MatchViewModel.MatchStarStatus.INACTIVE, viewModel.currentCardState().matchStarStatus)
    }

    /** Runs the test schedulers until [done], while the view state's real 1 s debounces pass. */
    private fun settle(done: () -> Boolean) {
        // Returns as soon as done() holds; after 100 rounds it returns anyway, leaving the next
        // assertion to report the failure.
        repeat(100) { if (done()) return; scheduler.advanceTimeBy(1, TimeUnit.SECONDS); Thread.sleep(100) }
    }

    @Test
    fun refreshLoadsTheMatchWithItsTabsThenPollsTheCardAndShowsAMissingMatchAsError() {
        // The first settle waits until at least one tab has been built from the match's resources.
        viewModel.refreshMatch(2001001)
        settle { viewModel.currentViewState().matchTabs.isNotEmpty() }
        val state = viewModel.currentViewState()
        assertEquals("2001001", (state.matchResource.data as Match).id)
        // the tabs the match's resources fill, and the starting page among them
        assertTrue(state.matchTabs.any { it is MatchCentreTab.StatsTab } && state.matchTabs.any { it is MatchCentreTab.TablesTab })
        // pageSelected must be a valid index into the tabs that were built.
        assertTrue(viewModel.pageSelected in state.matchTabs.indices)
        settle { viewModel.currentCardState().matchCardResource.status == ResourceStatus.SUCCESS }
        assertEquals(ResourceStatus.SUCCESS, viewModel.currentCardState().matchCardResource.status)

        // An id the server has no match for must end with ERROR on the view state's match
        // resource.
        viewModel.refreshMatch(9999999)
        settle { viewModel.currentViewState().matchResource.status == ResourceStatus.ERROR }
        assertEquals(ResourceStatus.ERROR, viewModel.currentViewState().matchResource.status)
    }

    @Test
    fun minutesToKickoffKeepTheDateOffset() {
        // toList().blockingGet().last() keeps only the final emission of getMatch, the loaded
        // match.
        val match = matches.getMatch(2001012).toList().blockingGet().last().data!!
        // 30 minutes away, written in another zone than the device's
        val date = ZonedDateTime.now(ZoneOffset.ofHours(5)).plusMinutes(30).toString()
        // Delegation keeps every other Match property from the loaded match and replaces only
        // date.
        val fixture = object : Match by match { override val date: String? = date }
        // With false as the second argument, a date 30 minutes ahead written at +05:00 must land
        // in the same band as any other 30-minute gap, so the offset has to be honoured.
        assertEquals(MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG, MatchViewModel.getMatchCentreStatus(fixture, false))
        // an hour and ten minutes away (in whole minutes) fall in the nearer band, not the default
        fun inMinutes(minutes: Long) = object : Match by match {
            // The extra 30 seconds keep the kickoff at least the whole number of minutes ahead
            // while the test runs. 60 must still fall in the band of the 30-minute case, and 10 in
            // FIXTURE_KO_LT_10.
            override val date: String? = ZonedDateTime.now().plusMinutes(minutes).plusSeconds(30).toString()
        }
        assertEquals(MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG, MatchViewModel.getMatchCentreStatus(inMinutes(60), false))
        assertEquals(MatchCentreStatus.FIXTURE_KO_LT_10, MatchViewModel.getMatchCentreStatus(inMinutes(10), false))
    }
}
