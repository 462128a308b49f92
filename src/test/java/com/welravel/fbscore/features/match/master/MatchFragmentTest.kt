package com.welravel.fbscore.features.match.master

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.features.match.detail.MatchTabsTest
import com.welravel.fbscore.stubs.server.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.nio.file.Paths

/** The match page through the real App and DI, the stand-in server on 8089: card, tabs, star, error and retry. */
@RunWith(RobolectricTestRunner::class)
class MatchFragmentTest {
    // other test runs on this machine may hold the port for a while
    private val server = ApiServer().apply {
        repeat(300) { try { start(8089, Paths.get("../stubs/data")); return@apply } catch (e: Exception) { Thread.sleep(1000) } }
    }
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() = server.stop()

    private fun networkUp() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

    private fun open(online: Boolean): MatchFragment {
        // the services (and their connectivity checks) are built first, then the network comes up
        MatchTabsTest.factory(app).create(MatchViewModel::class.java)
        if (online) networkUp()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = MatchFragment().apply { arguments = bundleOf("ARG_MATCH_ID" to 2001001L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString())

    @Test
    fun opensWithTheCardAndTabsAndTheStarTogglesTheFixture() {
        val fragment = open(online = true)
        waitFor { fragment.binding.viewPager.adapter != null &&
            fragment.viewModel.cardState.value?.matchCardResource?.status == ResourceStatus.SUCCESS }

        val card = fragment.viewModel.currentCardState().matchCardResource.data as FixtureCardItem
        val shown = texts(fragment.binding.collapsibleToolbar)
        assertTrue(shown.toString(), shown.containsAll(listOf("2", "1", card.homeShortName ?: card.homeName, card.awayShortName ?: card.awayName)))
        val tabs = fragment.viewModel.currentViewState().matchTabs
        assertEquals(tabs.map { fragment.getString(it.name) },
            (0 until fragment.binding.tabLayout.tabCount).map { fragment.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(View.GONE, fragment.binding.stateView.visibility)

        // the menu shows the star that the card's state allows; picking it stars the fixture, then unstars it
        val menu = PopupMenu(fragment.requireContext(), fragment.view).menu
        fragment.onCreateOptionsMenu(menu, fragment.requireActivity().menuInflater)
        assertTrue(menu.findItem(R.id.action_match_star).isVisible)
        fragment.onOptionsItemSelected(menu.findItem(R.id.action_match_star))
        assertTrue(fragment.viewModel.starredFixturesDataSource.isStarred(2001001))
        fragment.onCreateOptionsMenu(menu.apply { clear() }, fragment.requireActivity().menuInflater)
        assertTrue(menu.findItem(R.id.action_match_starred).isVisible)
        fragment.onOptionsItemSelected(menu.findItem(R.id.action_match_starred))
        assertFalse(fragment.viewModel.starredFixturesDataSource.isStarred(2001001))
    }

    @Test
    fun withoutNetworkTheErrorStateRetriesTheMatch() {
        val fragment = open(online = false)
        waitFor { fragment.binding.stateView.visibility == View.VISIBLE }

        assertEquals(app.getString(R.string.stateview_generic_nonetwork_title), fragment.binding.stateView.title)
        assertEquals(View.GONE, fragment.binding.tabLayout.visibility)

        // once the network is back, the retry loads the match and its tabs
        networkUp()
        fragment.binding.stateView.findViewById<Button>(R.id.retryButton).performClick()
        waitFor { fragment.binding.viewPager.adapter != null }
        assertEquals(View.GONE, fragment.binding.stateView.visibility)
        assertEquals(View.VISIBLE, fragment.binding.tabLayout.visibility)
    }
}
