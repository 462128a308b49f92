/*
 * Opens TablesFragment, or a lone TableFragment, in a ScreenHost and checks the tabs, the
 * preselected page, group collapse and the error retry. The first test waits for the pager, finds
 * the TableFragment for competition 2 among the child fragments, then drives the group headers
 * through their icon actions while watching the adapter's row count. The second cuts the network
 * through the ConnectivityManager shadow's callbacks before showing a page, then restores it and
 * retries.
 */
package com.welravel.fbscore.features.tables

import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.TableGroupItem
import com.welravel.fbscore.features.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Tables screen opened through the app's DI against the stand-in: tabs, pre-selection, groups, retry. */
@RunWith(RobolectricTestRunner::class)
class TablesScreenTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    /**
     * COMP_ID picks the tab to preselect.
     */
    private fun open(compId: Int) = host.show(TablesFragment().apply { arguments = bundleOf("COMP_ID" to compId) })

    @Test
    fun preselectedCompetitionsTableLoadsItsGroupsWhichExpandAndCollapse() {
        val tables = open(2)
        // Two pages, one for each competition with a table.
        host.waitFor { tables.binding.viewPager.adapter!!.itemCount == 2 }
        // a tab per competition with a table (League Cup has none), the chosen one selected
        assertEquals(listOf("Premier", "Champions"), (0 until tables.binding.tabLayout.tabCount).map { tables.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Competition 2 is the second tab, index 1.
        assertEquals(1, tables.binding.viewPager.currentItem)
        // A lambda, because the pager may create the page after this line runs.
        val page = { tables.childFragmentManager.fragments.filterIsInstance<TableFragment>().firstOrNull { it.compId == 2 } }
        host.waitFor { page()?.viewModel?.viewState?.value?.resource?.data != null }
        val table = page()!!
        // the page reads the competition and season the pager wrote
        assertEquals(2026, table.season)
        val groups = { table.viewModel.viewState.value!!.resource!!.data!! }
        assertEquals(listOf("Group A", "Group B"), groups().map { (it.data as TableGroupItem).name })
        assertTrue(groups().all { it.selected })
        // tapping a group header's icon collapses that group, tapping again expands it
        val list = { (table.binding.tableList.adapter as TableAdapter).currentList }
        // Runs the first group header's end-icon action directly, the same action the icon's tap
        // triggers.
        val tapGroupA = { (list().filterIsInstance<TableAdapter.Item.TableGroupHeaderItem>().first().group.data as SectionHeaderItem).endIconItem!!.action() }
        // Six rows, three per group, as the later collapse to three shows.
        host.waitFor { list().count { it is TableAdapter.Item.RowItem } == 6 }
        // one line a team, its cells under the header's
        val shown = { id: Int -> table.binding.tableList.children.firstOrNull { it.findViewById<View>(id) != null } }
        host.waitFor { shown(R.id.space) != null && shown(R.id.position) != null }
        val cells = listOf(R.id.position, R.id.team, R.id.played, R.id.wins, R.id.draws, R.id.losses, R.id.goalDifference, R.id.points)
        val row = cells.map { shown(R.id.position)!!.findViewById<View>(it) }
        // Every cell of the team line shares one top, and the cells run left to right in the
        // listed order.
        assertEquals(1, row.map { it.top }.distinct().size)
        assertEquals(row.map { it.left }.sorted(), row.map { it.left })
        // Each cell after position lines up with the same-id cell in the line holding R.id.space.
        assertEquals(row.drop(1).map { it.left }, cells.drop(1).map { shown(R.id.space)!!.findViewById<View>(it).left })
        tapGroupA()
        // Only group A's selected flag flips.
        assertEquals(listOf(false, true), groups().map { it.selected })
        host.waitFor { list().count { it is TableAdapter.Item.RowItem } == 3 }
        tapGroupA()
        host.waitFor { list().count { it is TableAdapter.Item.RowItem } == 6 }
    }

    @Test
    fun aTableThatFailedToLoadRetriesFromItsErrorState() {
        val cm = host.app.getSystemService(ConnectivityManager::class.java)
        // Every registered callback hears the network lost, so the page's first load fails.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        // a pager page, with the arguments the pager writes
        val table = host.show(TableFragment().apply { arguments = bundleOf("COMP_ID" to 8) })
        host.waitFor { table.binding.stateView.visibility == View.VISIBLE }
        val retry = table.binding.stateView.findViewById<Button>(R.id.retryButton)
        assertEquals(table.getString(R.string.error_container_button), retry.text.toString())

        // The network is restored before retrying, so the retry's load can succeed.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        retry.performClick()
        host.waitFor { table.viewModel.viewState.value?.resource?.data?.isNotEmpty() == true }
        // Waited for separately, since the state view can still be visible when the data arrives.
        host.waitFor { table.binding.stateView.visibility != View.VISIBLE }
    }
}
