/*
 * Fetches match 2001001 through MatchesRepository, then its competition's standings through the
 * view model's table data source. The match, the standings and the competition taken from the
 * remote config pass through two TableCompetitionMapper runs into MatchTableViewModel. The test
 * then reads viewStateOutput and checks the competition name, the home and away team ids, and that
 * both teams appear among the grouped table rows. All three schedulers are trampoline, so the Rx
 * work runs on the calling thread before the assertions read the state.
 */
package com.welravel.fbscore.features.match.detail.table

import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.repos.TablesRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The table of the match's competition reaches MatchTableViewModel with both teams' ids. */
@RunWith(RobolectricTestRunner::class)
class MatchTableTest {
    private val standIn = StandIn()
    private val opta = standIn.client(OptaAuthInterceptor(standIn.remoteConfig))
    /**
     * Trampoline schedulers in all three slots keep each subscription synchronous, so
     * viewStateOutput already holds a value when it is read below.
     */
    private val viewModel = MatchTableViewModel(standIn.remoteConfig, TablesRepository(standIn.service(opta)),
        Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline())

    @After
    fun tearDown() = standIn.close()

    @Test
    fun competitionTableIsPublishedWithBothTeams() {
        // blockingLast waits for the final emission, which skips any loading emission before the
        // result; data!! fails the test if the match did not load.
        val match = MatchesRepository(standIn.service(opta)).getMatch(2001001).blockingLast().data!!
        val standings = viewModel.tableDataSource.getTables(match.competitionId, match.seasonId).blockingLast()
        // the configured competition of the match, as MatchViewStateHandler picks it
        val config = viewModel.configRepository.getRemoteConfig(false).blockingLast()
        // The resource keeps the config's status but carries only the competition whose id equals
        // the match's competitionId, or null when none matches.
        val competition = Resource(config.status, config.data?.competitions?.firstOrNull { it.id == match.competitionId }, null)

        // The mapper built from the match and standings runs first on the competition. Its result
        // goes to the mapper built from the view model and match, after which viewStateOutput is
        // read.
        TableCompetitionMapper(viewModel, match).invoke(TableCompetitionMapper(match, standings).invoke(competition))

        val state = viewModel.viewStateOutput.value!!
        assertEquals("Premier", state.competitionName)
        assertEquals(listOf("101", "102"), listOf(state.homeTeamId, state.awayTeamId))
        val teams = state.groupItems!!.data!!.flatMap { group -> group.rowItems.map { it.teamId } }
        assertTrue(teams.containsAll(listOf("101", "102")))
    }
}
