/*
 * Builds a MatchStatsItem step by step the way MatchStatsViewModel's stream would.
 * StatsFetchFunction loads match 2001001, and the form of both its teams is read from the form
 * source. The competitions from the remote config are mapped to items. StatsItemFunction then
 * combines these into the item, which must carry stats and form rows. A last check compares a form
 * match's content description with and without a result.
 */
package com.welravel.fbscore.features.match.detail.stats

import com.welravel.fbscore.R
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.FormRepository
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.mappers.CompetitionItemMapper.toCompetitionItem
import com.welravel.fbscore.mappers.FormItemMapper
import com.welravel.fbscore.mappers.MatchExtrasMapper
import com.welravel.fbscore.mappers.StatsItemMapper
import com.welravel.fbscore.utils.Navigator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stats tab item: the match's statistics and both teams' form, through MatchStatsViewModel. */
@RunWith(RobolectricTestRunner::class)
class MatchStatsTest {
    private val standIn = StandIn()
    /**
     * This one client with the OptaAuthInterceptor serves both the matches repository and the form
     * repository.
     */
    private val opta = standIn.client(OptaAuthInterceptor(standIn.remoteConfig))
    private val viewModel = MatchStatsViewModel(standIn.remoteConfig, MatchesRepository(standIn.service(opta)),
        FormRepository(standIn.service(opta)), Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(),
        Navigator, FormItemMapper, StatsItemMapper(), MatchExtrasMapper)

    @After
    fun tearDown() = standIn.close()

    @Test
    fun statsAndBothTeamsFormForTheMatch() {
        val match = (StatsFetchFunction(viewModel, 2001001).invoke(0L) as Observable<Resource<Match>>).blockingLast()
        val teams = listOf(match.data!!.homeTeam.id, match.data!!.awayTeam.id)
        // Form is requested for the home team id and then the away team id, in that order.
        val form = viewModel.formDataSource.getForm(teams).blockingLast()
        // The remote config is read with false and its last emission is used. Its competitions
        // list must be present.
        val competitions = viewModel.remoteConfigDataSource.getRemoteConfig(false).blockingLast()
            .data!!.competitions!!.map { it.toCompetitionItem(0) }

        val item = StatsItemFunction(match, viewModel, form, 9).invoke(competitions) as MatchStatsItem

        assertTrue(item.statItems.isNotEmpty())
        assertTrue(item.formRows.isNotEmpty())
        // a form match with no result is read out without one
        val app = RuntimeEnvironment.getApplication()
        val played = item.formRows.first().homeMatchFormItem!!
        val results = listOf(R.string.win, R.string.lost, R.string.draw).map { app.getString(it) }
        // The expected text is the played match's description split on ", ", with every part equal
        // to the win, loss or draw string removed. Clearing gameResult must produce exactly that
        // text, so the result is one whole part of the description and nothing else in it changes.
        assertEquals(played.getContentDescription(app).split(", ").filter { it !in results }.joinToString(", "),
            played.copy(gameResult = null).getContentDescription(app))
    }
}
