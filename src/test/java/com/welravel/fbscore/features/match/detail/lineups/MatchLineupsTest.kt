/*
 * Builds MatchLineupsViewModel over MatchesRepository on the StandIn service with trampoline
 * schedulers, and fetches match 2001001 through its data source. Two LineupsViewModelHandler
 * instances, built with 4 and then 1, are applied in turn, the first one's output feeding the
 * second. The view state must then be a success with players on both teams.
 */
package com.welravel.fbscore.features.match.detail.lineups

import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.mappers.MatchLineupsItemMapper
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lineups list: both teams' lineups of the match reach MatchLineupsViewModel's state. */
@RunWith(RobolectricTestRunner::class)
class MatchLineupsTest {
    private val standIn = StandIn()
    private val viewModel = MatchLineupsViewModel(
        MatchesRepository(standIn.service(standIn.client(OptaAuthInterceptor(standIn.remoteConfig)))),
        Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), MatchLineupsItemMapper)

    @After
    fun tearDown() = standIn.close()

    @Test
    fun bothTeamsLineupsAreShown() {
        // Taking the last emission skips any earlier status and keeps the finished load.
        val match = viewModel.matchesDataSource.getMatch(2001001).blockingLast()
        LineupsViewModelHandler(viewModel, 1).invoke(LineupsViewModelHandler(viewModel, 4).invoke(match))

        val resource = viewModel.currentViewState().resource
        assertEquals(ResourceStatus.SUCCESS, resource.status)
        // Both sides are checked, so a mapping that fills only one team fails.
        assertTrue(resource.data!!.homeTeam.players.isNotEmpty() && resource.data!!.awayTeam.players.isNotEmpty())
    }
}
