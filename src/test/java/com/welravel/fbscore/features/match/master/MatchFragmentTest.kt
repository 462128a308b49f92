/*
 * Shows MatchFragment for match 2001001 inside ScreenHost, which runs the real app and its DI, and
 * checks what the user sees. network() reports connectivity changes by calling every registered
 * Robolectric network callback, and open() can report the network lost before the fragment is
 * shown. One test waits for the pager and a successful card, then checks the card's texts and
 * layout, the tabs and a star round trip through the options menu. The other opens offline, checks
 * the no-network state, then brings the network back and retries.
 */
package com.welravel.fbscore.features.match.master

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.os.bundleOf
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutMatchCardBinding
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.features.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The match page through the real App and DI, the stand-in server on 8089: card, tabs, star, error and retry. */
@RunWith(RobolectricTestRunner::class)
class MatchFragmentTest {
    private val host = ScreenHost()
    private val app = host.app

    @After
    fun tearDown() = host.close()

    /** Reports the network (which ScreenHost brought up) lost or back to the services' connectivity checks. */
    private fun network(up: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Both branches read cm.activeNetwork, so an active network must still exist even when it
        // is reported lost; only callbacks already registered are reached.
        shadowOf(cm).networkCallbacks.forEach { if (up) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) }
    }

    private fun networkUp() = network(true)

    private fun open(online: Boolean): MatchFragment {
        if (!online) network(false)
        return host.show(MatchFragment().apply { arguments = bundleOf("ARG_MATCH_ID" to 2001001L) })
    }

    private fun waitFor(done: () -> Boolean) = host.waitFor(done)

    /**
     * Walks the view tree depth first and collects the text of each visible TextView, Buttons
     * included. Only each view's own visibility is checked, so text inside a hidden parent is
     * still collected.
     */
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
        // A null short name falls back to the full name; the assertion message prints the whole
        // collected list on failure.
        assertTrue(shown.toString(), shown.containsAll(listOf("2", "1", card.homeShortName ?: card.homeName, card.awayShortName ?: card.awayName)))
        // home (badge, name, score), status, away across the card, the scorers beneath, all inside the collapsing toolbar
        val toolbar = fragment.binding.collapsibleToolbar
        val c = LayoutMatchCardBinding.bind(toolbar)
        // Waits until the toolbar is laid out at its layout-param height, so the position checks
        // below read final coordinates.
        waitFor { toolbar.height > 0 && toolbar.height == toolbar.layoutParams.height }
        assertEquals(c.badgeImage.top, c.logoImage.top)
        assertEquals(c.dateText.top, c.statusText.top)
        val across = listOf(c.dateText, c.timeText, c.footerText, c.homeScoreText, c.statusText)
        // Sorting by left edge must leave the list unchanged, meaning the views sit left to right
        // in the listed order.
        assertEquals(across, across.sortedBy { it.left })
        // venueText's bottom is measured in its parent, so the parent's top is added before
        // comparing with the toolbar height.
        assertTrue((c.venueText.parent as View).top + c.venueText.bottom <= toolbar.height && c.venueText.text.isNotEmpty())
        val tabs = fragment.viewModel.currentViewState().matchTabs
        assertEquals(tabs.map { fragment.getString(it.name) },
            (0 until fragment.binding.tabLayout.tabCount).map { fragment.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(View.GONE, fragment.binding.stateView.visibility)

        // the menu shows the star that the card's state allows; picking it stars the fixture, then unstars it
        val menu = PopupMenu(fragment.requireContext(), fragment.view).menu
        // onCreateOptionsMenu is called directly on a PopupMenu's menu to see which star item the
        // fragment makes visible.
        fragment.onCreateOptionsMenu(menu, fragment.requireActivity().menuInflater)
        assertTrue(menu.findItem(R.id.action_match_star).isVisible)
        fragment.onOptionsItemSelected(menu.findItem(R.id.action_match_star))
        assertTrue(fragment.viewModel.starredFixturesDataSource.isStarred(2001001))
        // The menu is cleared and filled again so item visibility reflects the starred state just
        // set.
        fragment.onCreateOptionsMenu(menu.apply { clear() }, fragment.requireActivity().menuInflater)
        assertTrue(menu.findItem(R.id.action_match_starred).isVisible)
        fragment.onOptionsItemSelected(menu.findItem(R.id.action_match_starred))
        assertFalse(fragment.viewModel.starredFixturesDataSource.isStarred(2001001))
    }

    @Test
    fun withoutNetworkTheErrorStateRetriesTheMatch() {
        val fragment = open(online = false)
        // With the network reported lost before showing, the fragment ends in the state view
        // instead of the pager.
        waitFor { fragment.binding.stateView.visibility == View.VISIBLE }

        assertEquals(app.getString(R.string.stateview_generic_nonetwork_title), fragment.binding.stateView.title)
        assertEquals(View.GONE, fragment.binding.tabLayout.visibility)

        // once the network is back, the retry loads the match and its tabs
        networkUp()
        // The retry button inside the state view starts the reload.
        fragment.binding.stateView.findViewById<Button>(R.id.retryButton).performClick()
        waitFor { fragment.binding.viewPager.adapter != null }
        assertEquals(View.GONE, fragment.binding.stateView.visibility)
        assertEquals(View.VISIBLE, fragment.binding.tabLayout.visibility)
    }
}
