package com.welravel.fbscore.features.team

import android.view.View
import com.belralin.icutils.utils.dp
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.common.viewholders.ButtonViewHolder
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.entities.MyTeamHeaderItem
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.team.TeamViewModel.MyTeamViewStatus
import com.welravel.fbscore.utils.ArticleEvent
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.NewsEvent
import com.welravel.fbscore.utils.TablesEvent
import com.welravel.fbscore.utils.TeamFixturesResultsEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The My Team screen in the app (App, real DI, the stand-in): header and sections, refresh, taps (choosing a team: TeamJobsTest). */
@RunWith(RobolectricTestRunner::class)
class TeamScreenTest {
    private val host = ScreenHost()
    private val sent = Navigator.eventSubject.test()

    @After
    fun tearDown() {
        sent.dispose()
        host.close()
    }

    private fun TeamFragment.items() = (binding.recyclerView.adapter as TeamAdapter).currentList

    private fun TeamFragment.header() = viewModel.viewStateValue.headerItemResource!!.data as MyTeamHeaderItem

    /** The row at that position, scrolled into view and bound. */
    private fun RecyclerView.rowOf(position: Int): RecyclerView.ViewHolder {
        scrollToPosition(position)
        host.waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun favouriteTeamShowsHeaderMatchNewsVideosTableFixturesAndResultsAndRefreshes() {
        host.app.prefsManager.setFavouriteTeamId("101")
        val team = host.show(TeamFragment())
        host.waitFor { team.items().count { it is TeamAdapter.Item.Fixture } == 6 && !team.viewModel.viewStateValue.hasLoadingResource }
        // the live match's card, the team's form as result icons and its config crest
        val header = team.header()
        assertEquals(MatchStatus.LIVE, header.fixtureCardItem!!.matchStatus)
        assertEquals(View.VISIBLE, team.binding.matchCard.visibility)
        assertTrue(header.teamName.isNotEmpty())
        assertEquals(header.teamName, team.binding.favouriteTeamName.text.toString())
        assertTrue(header.results.isNotEmpty() && header.results.all { it != 0 })
        assertEquals(header.results.size, team.binding.resultsContainer.childCount)
        assertEquals("https://images.example/teams/101-mono.png", header.monoLogo)
        // up to three news rows, the videos, the mini table around the team (its row selected)
        assertTrue(team.items().count { it is TeamAdapter.Item.NewsWide } in 1..3)
        assertTrue(team.items().any { it is TeamAdapter.Item.VideoCarousel && it.videos.isNotEmpty() })
        val rows = team.items().filterIsInstance<TeamAdapter.Item.TableRow>().map { it.item }
        assertEquals(3, rows.size)
        assertEquals(listOf("101"), rows.filter { it.isSelected }.map { it.teamId })
        // the next three matches (the live one first), then the latest three results
        val matches = team.items().filterIsInstance<TeamAdapter.Item.Fixture>().map { it.fixture }
        assertEquals(MatchStatus.LIVE, matches.first().matchStatus)
        val results = matches.drop(3)
        assertEquals(results.map { it.date!! }.sortedDescending(), results.map { it.date })
        assertNotNull(team.viewModel.viewStateValue.adConfig)
        assertEquals(header.teamName.lowercase(), team.viewModel.trackingState.value!!.teamName)
        // rows take the margins their view type picks, e.g. a table row's
        val list = team.binding.recyclerView
        val row = list.rowOf(team.items().indexOfFirst { it is TeamAdapter.Item.TableRow }).itemView
        assertEquals(listOf(16.dp, 8.dp), with(list.layoutManager!!) { listOf(getLeftDecorationWidth(row), getTopDecorationHeight(row)) })

        // the same state again rebuilds the rows with new click handlers: each rebinds in its holder
        val button = team.items().first { it is TeamAdapter.Item.Button }
        val buttonRow = list.rowOf(team.items().indexOf(button))
        team.viewModel.mutableViewState.value = team.viewModel.viewStateValue
        host.waitFor { team.items().none { it === button } }
        assertTrue(buttonRow === list.rowOf(team.items().indexOfFirst { it is TeamAdapter.Item.Button }))

        // a pull to refresh loads the team again from the start
        val statuses = mutableListOf<MyTeamViewStatus>()
        team.viewModel.viewState.observe(team.viewLifecycleOwner) { statuses += it.teamStatus }
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(team.binding.swipeRefreshContent) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.waitFor {
            MyTeamViewStatus.IDLE in statuses && statuses.last() == MyTeamViewStatus.DEFAULT && !team.viewModel.viewStateValue.hasLoadingResource &&
                team.items().count { it is TeamAdapter.Item.Fixture } == 6
        }
    }

    @Test
    fun tapsOpenMatchesAnArticleAVideoTheTableAndTheFullLists() {
        host.app.prefsManager.setFavouriteTeamId("101")
        val team = host.show(TeamFragment())
        val list = team.binding.recyclerView
        host.waitFor {
            team.items().count { it is TeamAdapter.Item.Fixture } == 6 &&
                team.items().any { it is TeamAdapter.Item.VideoCarousel && it.videos.isNotEmpty() }
        }

        // the header's match card and a fixture row open their matches
        team.binding.matchCard.performClick()
        assertEquals(team.header().fixtureCardItem!!.matchId, (sent.values().last() as MatchEvent).matchId)
        val fixture = team.items().indexOfLast { it is TeamAdapter.Item.Fixture }
        list.rowOf(fixture).itemView.performClick()
        assertEquals((team.items()[fixture] as TeamAdapter.Item.Fixture).fixture.id, (sent.values().last() as MatchEvent).matchId)

        // a news row opens its article
        val news = team.items().indexOfFirst { it is TeamAdapter.Item.NewsWide }
        list.rowOf(news).itemView.performClick()
        assertEquals((team.items()[news] as TeamAdapter.Item.NewsWide).newsItem.articleId, (sent.values().last() as ArticleEvent).articleId)

        // a video in the carousel plays full screen
        val carousel = team.items().indexOfFirst { it is TeamAdapter.Item.VideoCarousel }
        val videos = list.rowOf(carousel).itemView as RecyclerView
        videos.rowOf(0).itemView.performClick()
        assertEquals((team.items()[carousel] as TeamAdapter.Item.VideoCarousel).videos.first(), (sent.values().last() as FullscreenVideoEvent).video)

        // the mini table's header icon opens the tables at the team's league
        val table = team.items().indexOfFirst { it is TeamAdapter.Item.Header && it.header.startIconItem != null }
        (list.rowOf(table) as SectionHeaderViewHolder).binding.startIcon.performClick()
        assertEquals(TablesEvent(team.viewModel.viewStateValue.domesticLeague!!.competitionId), sent.values().last())

        // the sections' buttons open more news and all the team's fixtures and results
        val opened = team.items().indices.filter { team.items()[it] is TeamAdapter.Item.Button }.map {
            (list.rowOf(it) as ButtonViewHolder).binding.button.performClick()
            sent.values().last()
        }
        val name = team.header().teamName
        assertEquals(listOf(NewsEvent("news-ashford"), TeamFixturesResultsEvent("101", name, true), TeamFixturesResultsEvent("101", name, false)), opened)
    }
}
