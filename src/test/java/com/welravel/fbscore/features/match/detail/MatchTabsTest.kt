package com.welravel.fbscore.features.match.detail

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.di.DaggerAppComponent
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsFragment
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsViewModel
import com.welravel.fbscore.features.match.detail.stats.MatchStatsAdapter
import com.welravel.fbscore.features.match.detail.stats.MatchStatsFragment
import com.welravel.fbscore.features.match.detail.stats.MatchStatsViewModel
import com.welravel.fbscore.features.match.detail.table.MatchTableFragment
import com.welravel.fbscore.features.match.detail.table.MatchTableViewModel
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.tables.TableAdapter
import com.welravel.fbscore.stubs.server.ApiServer
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.nio.file.Paths

/** The stats, table and lineups tabs as the match page hosts them: the real App and DI, the stand-in server on 8089. */
@RunWith(RobolectricTestRunner::class)
class MatchTabsTest {
    // other test runs on this machine may hold the port for a while
    private val server = ApiServer().apply {
        repeat(300) { try { start(8089, Paths.get("../stubs/data")); return@apply } catch (e: Exception) { Thread.sleep(1000) } }
    }
    private val app = ApplicationProvider.getApplicationContext<App>()

    /** Stands where MatchFragment hosts its tabs: it owns the page's MatchViewModel and loads the match. */
    class Host : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            ViewModelProvider(this, factory(requireActivity().application as App))[MatchViewModel::class.java].refreshMatch(2001001)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.stateView }
    }

    @After
    fun tearDown() = server.stop()

    private fun open(tab: Fragment): Fragment {
        // the services (and their connectivity checks) are built first, then the network comes up
        listOf(MatchViewModel::class.java, MatchStatsViewModel::class.java, MatchTableViewModel::class.java, MatchLineupsViewModel::class.java)
            .forEach { factory(app).create(it) }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.childFragmentManager.beginTransaction().add(R.id.stateView, tab).commitNow()
        return tab
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aFormRowOpensThatMatch() {
        val tab = open(MatchStatsFragment().apply { arguments = bundleOf("ARG_MATCH_ID" to 2001001L) }) as MatchStatsFragment
        val list = tab.binding.statsList
        val adapter = list.adapter as MatchStatsAdapter
        waitFor { adapter.currentList.any { it is MatchStatsAdapter.Item.Form } }
        val row = adapter.currentList.indexOfFirst { it is MatchStatsAdapter.Item.Form }
        val opened = Navigator.onNavigationEvent<MatchEvent>().test()

        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        (list.findViewHolderForAdapterPosition(row) as MatchStatsAdapter.TeamFormViewHolder).binding.homeRow.performClick()

        val form = (adapter.currentList[row] as MatchStatsAdapter.Item.Form).item.homeMatchFormItem!!
        assertEquals(form.matchId, opened.values().single().matchId)
    }

    @Test
    fun theTableHighlightsBothTeams() {
        val tab = open(MatchTableFragment()) as MatchTableFragment
        val adapter = tab.binding.tableList.adapter as TableAdapter
        waitFor { adapter.currentList.any { it is TableAdapter.Item.RowItem } }

        val highlighted = adapter.currentList.filterIsInstance<TableAdapter.Item.RowItem>().filter { it.row.isSelected }
        assertEquals(listOf("101", "102"), highlighted.map { it.row.teamId }.sorted())
    }

    @Test
    fun lineupsShowAPagePerTeamWithItsList() {
        val tab = open(MatchLineupsFragment()) as MatchLineupsFragment
        val pager = tab.binding.awayTeamLineupsViewPager
        waitFor { pager.adapter?.itemCount == 2 && tab.childFragmentManager.fragments.isNotEmpty() }
        val page = tab.childFragmentManager.fragments.first().view as RecyclerView
        waitFor { (page.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, pager.adapter!!.itemCount)
        assertTrue(page.adapter!!.itemCount > 0)
    }

    companion object {
        fun factory(app: App) = (app.appComponent as DaggerAppComponent.AppComponentImpl)
            .viewModelFactoryProvider.get() as ViewModelProvider.Factory
    }
}
