package com.welravel.fbscore.features.tables

import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.di.DaggerAppComponent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.TableGroupItem
import com.welravel.fbscore.stubs.server.ApiServer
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

/** The Tables screen opened through the app's DI against the stand-in: tabs, pre-selection, groups. */
@RunWith(RobolectricTestRunner::class)
class TablesScreenTest {
    // the app's base URLs name port 8089, which other test runs on this machine may hold a while
    private val server = ApiServer().also { server ->
        val until = System.currentTimeMillis() + 60_000
        while (runCatching { server.start(8089, Paths.get("../stubs/data")) }.isFailure && System.currentTimeMillis() < until) Thread.sleep(200)
    }

    @After
    fun tearDown() = server.stop()

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private fun open(compId: Int): TablesFragment {
        // the app's HTTP clients refuse calls until the system reports a network available
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.appComponent as DaggerAppComponent.AppComponentImpl
        component.`provideOkhttpClient$data_prodReleaseProvider`.get()
        component.`provideOptaOkHttpClient$data_prodReleaseProvider`.get()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = TablesFragment().apply { arguments = bundleOf("COMP_ID" to compId) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun preselectedCompetitionsTableLoadsItsGroupsWhichExpandAndCollapse() {
        val tables = open(2)
        settle { tables.binding.viewPager.adapter!!.itemCount == 2 }
        // a tab per competition with a table (League Cup has none), the chosen one selected
        assertEquals(listOf("Premier", "Champions"), (0 until tables.binding.tabLayout.tabCount).map { tables.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(1, tables.binding.viewPager.currentItem)
        val page = { tables.childFragmentManager.fragments.filterIsInstance<TableFragment>().firstOrNull { it.compId == 2 } }
        settle { page()?.viewModel?.viewState?.value?.resource?.data != null }
        val table = page()!!
        // the page reads the competition and season the pager wrote
        assertEquals(2026, table.season)
        val groups = { table.viewModel.viewState.value!!.resource!!.data!! }
        assertEquals(listOf("Group A", "Group B"), groups().map { (it.data as TableGroupItem).name })
        assertTrue(groups().all { it.selected })
        // tapping a group header's icon collapses that group, tapping again expands it
        val list = { (table.binding.tableList.adapter as TableAdapter).currentList }
        val tapGroupA = { (list().filterIsInstance<TableAdapter.Item.TableGroupHeaderItem>().first().group.data as SectionHeaderItem).endIconItem!!.action() }
        settle { list().count { it is TableAdapter.Item.RowItem } == 6 }
        tapGroupA()
        assertEquals(listOf(false, true), groups().map { it.selected })
        settle { list().count { it is TableAdapter.Item.RowItem } == 3 }
        tapGroupA()
        settle { list().count { it is TableAdapter.Item.RowItem } == 6 }
    }
}
