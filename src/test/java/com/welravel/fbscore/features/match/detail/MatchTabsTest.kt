/*
 * Opens the stats, table and lineups tabs of a match page and checks their content and one
 * navigation. Each tab is added as a child of Host, a small fragment that creates the page's
 * MatchViewModel from the app's Dagger view-model factory. Host asks that view model to refresh
 * the match before any tab is added. The companion's open and factory are used by the other match
 * tab tests too. open commits the tab synchronously, so the tab's binding can be used as soon as
 * open returns.
 */
package com.welravel.fbscore.features.match.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.di.DaggerAppComponent
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsFragment
import com.welravel.fbscore.features.match.detail.stats.MatchStatsAdapter
import com.welravel.fbscore.features.match.detail.stats.MatchStatsFragment
import com.welravel.fbscore.features.match.detail.table.MatchTableFragment
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.tables.TableAdapter
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stats, table and lineups tabs as the match page hosts them: the real App and DI, the stand-in server on 8089. */
@RunWith(RobolectricTestRunner::class)
class MatchTabsTest {
    private val host = ScreenHost()

    /** Stands where MatchFragment hosts its tabs: it owns the page's MatchViewModel and loads the match (ARG_MATCH_ID). */
    class Host : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The view model lives in this fragment's store, and refreshMatch starts with the id
            // under ARG_MATCH_ID. requireArguments throws if Host was created without arguments.
            ViewModelProvider(this, factory(requireActivity().application as App))[MatchViewModel::class.java]
                .refreshMatch(requireArguments().getLong("ARG_MATCH_ID"))
        }

        // The root gets the id R.id.stateView because open adds the tab into the container with
        // that id.
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.stateView }
    }

    @After
    fun tearDown() = host.close()

    /**
     * Every test in this class uses match 2001001.
     */
    private fun open(tab: Fragment) = open(host, 2001001, tab)

    private fun waitFor(done: () -> Boolean) = host.waitFor(done)

    @Test
    fun aFormRowOpensThatMatch() {
        val tab = open(MatchStatsFragment().apply { arguments = bundleOf("ARG_MATCH_ID" to 2001001L) }) as MatchStatsFragment
        val list = tab.binding.statsList
        val adapter = list.adapter as MatchStatsAdapter
        waitFor { adapter.currentList.any { it is MatchStatsAdapter.Item.Form } }
        // The form row is found by type because its index depends on how many items come before
        // it.
        val row = adapter.currentList.indexOfFirst { it is MatchStatsAdapter.Item.Form }
        // The observer subscribes just before the click, so single() sees only the MatchEvent the
        // click sends. No event, or more than one, fails the test.
        val opened = Navigator.onNavigationEvent<MatchEvent>().test()

        // The list scrolls first because the row may be off screen, and an off-screen row has no
        // view holder to click.
        list.scrollToPosition(row)
        waitFor { list.findViewHolderForAdapterPosition(row) != null }
        (list.findViewHolderForAdapterPosition(row) as MatchStatsAdapter.TeamFormViewHolder).binding.homeRow.performClick()

        // The home form item of that row is the match the click must open.
        val form = (adapter.currentList[row] as MatchStatsAdapter.Item.Form).item.homeMatchFormItem!!
        assertEquals(form.matchId, opened.values().single().matchId)
    }

    @Test
    fun theTableHighlightsBothTeams() {
        val tab = open(MatchTableFragment()) as MatchTableFragment
        val adapter = tab.binding.tableList.adapter as TableAdapter
        waitFor { adapter.currentList.any { it is TableAdapter.Item.RowItem } }

        val highlighted = adapter.currentList.filterIsInstance<TableAdapter.Item.RowItem>().filter { it.row.isSelected }
        // Sorting makes the check independent of table order: teams 101 and 102 must both be
        // highlighted, and no other team may be.
        assertEquals(listOf("101", "102"), highlighted.map { it.row.teamId }.sorted())
    }

    @Test
    fun lineupsShowAPagePerTeamWithItsList() {
        val tab = open(MatchLineupsFragment()) as MatchLineupsFragment
        val pager = tab.binding.awayTeamLineupsViewPager
        // The pager's adapter and its child fragments appear at different times, so the test waits
        // for both. The first child's root view is then used as a RecyclerView.
        waitFor { pager.adapter?.itemCount == 2 && tab.childFragmentManager.fragments.isNotEmpty() }
        val page = tab.childFragmentManager.fragments.first().view as RecyclerView
        waitFor { (page.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, pager.adapter!!.itemCount)
        assertTrue(page.adapter!!.itemCount > 0)
    }

    companion object {
        /** Shows [tab] in [screen] under a [Host] that loads match [matchId]. */
        fun <T : Fragment> open(screen: ScreenHost, matchId: Long, tab: T): T = tab.also {
            val host = screen.show(Host().apply { arguments = bundleOf("ARG_MATCH_ID" to matchId) })
            host.childFragmentManager.beginTransaction().add(R.id.stateView, it).commitNow()
        }

        /**
         * Reads the view model factory from the generated component implementation, after casting
         * down so its provider is reachable. This only works while the DI setup produces exactly
         * that class.
         */
        fun factory(app: App) = (app.appComponent as DaggerAppComponent.AppComponentImpl)
            .viewModelFactoryProvider.get() as ViewModelProvider.Factory
    }
}
