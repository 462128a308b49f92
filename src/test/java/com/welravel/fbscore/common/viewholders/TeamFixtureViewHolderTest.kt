/*
 * Loads match 2001001 from StandIn's server through MatchesRepository, maps it with
 * FixtureItemMapper and feeds it to TeamFixturesResultsAdapter as the only item. The test then
 * creates and binds the row by hand. It checks the competition name and the home short name, and
 * that a click hands the fixture to the item's callback.
 */
package com.welravel.fbscore.common.viewholders

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import com.welravel.fbscore.R
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsAdapter
import com.welravel.fbscore.mappers.FixtureItemMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A fixture row of the team's list binds a real fixture into its layout and reports taps. */
@RunWith(RobolectricTestRunner::class)
class TeamFixtureViewHolderTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.close()

    @Test
    fun rowShowsTheFixtureAndHandsItOnWhenTapped() {
        // blockingLast waits for the stream to finish and keeps the final emission, whose data is
        // the loaded match.
        val match = MatchesRepository(standIn.service(standIn.client(OptaAuthInterceptor(standIn.remoteConfig))))
            .getMatch(2001001).blockingLast().data!!
        val fixture = FixtureItemMapper(standIn.prefsManager, listOf()).map(match)
        val tapped = mutableListOf<FixtureItem>()
        // The first list submitted to an empty differ is applied at once, without a background
        // diff, so item 0 exists right after submitList.
        val adapter = TeamFixturesResultsAdapter(AsyncDifferConfig.Builder(TeamFixturesResultsAdapter.diffCallback).build())
        adapter.submitList(listOf(TeamFixturesResultsAdapter.Item.Fixture(fixture, { tapped += it }, {})))
        val parent = FrameLayout(ContextThemeWrapper(standIn.context, R.style.AppTheme))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as TeamFixtureViewHolder
        adapter.onBindViewHolder(holder, 0)
        val row = holder.binding.teamFixtureView.binding
        assertEquals(fixture.competition.name, row.nameText.text.toString())
        assertEquals(fixture.homeShortName, row.fixtureView.binding.homeTeamName.text.toString())
        row.root.performClick()
        // Exactly one tap, carrying a fixture equal to the one submitted.
        assertEquals(listOf(fixture), tapped)
    }
}
