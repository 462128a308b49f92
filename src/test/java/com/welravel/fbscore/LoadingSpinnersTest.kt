/*
 * Walks from a fresh start through two loading screens and asserts that no progress indicator is
 * still shown once the list beneath it has rows. First it drives onboarding: Next, follow the
 * first competition, then continue to the team grid. Then a second launch opens a match link and
 * switches to its Stats and Key events tabs. Every wait goes through host.settle, which idles the
 * main looper until its condition holds and fails after its retries run out.
 */
package com.welravel.fbscore

import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsFragment
import com.welravel.fbscore.features.match.detail.stats.MatchStatsFragment
import com.welravel.fbscore.features.match.master.MatchFragment
import com.welravel.fbscore.features.onboarding.OnboardingBottomSheetFragment
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the app's start, no loading spinner stays over content once it has loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.OnlineConnectivity::class])
class LoadingSpinnersTest {
    /**
     * Each test instance starts its own host and server. tearDown closes them, which also frees
     * port 8089 for the next test.
     */
    private val host = StartHost().start()

    @After
    fun tearDown() = host.close()

    /**
     * Depth-first: each fragment is followed by everything nested under its child manager, so
     * pages held inside MatchFragment are found too.
     */
    private fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * A list counts as loaded once it has laid out at least one row.
     */
    private fun loaded(list: View) = (list as RecyclerView).childCount > 0

    @Test
    fun spinnersAreHiddenOverLoadedContent() {
        // first run: onboarding's team grid, after following a competition
        val main = host.launch()
        // single() fails unless exactly one onboarding sheet is attached on this first run.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<OnboardingBottomSheetFragment>().single()
        // Re-read on each call, because the sheet swaps the page fragment in
        // bottom_sheet_container as the user moves on.
        fun step() = sheet.childFragmentManager.findFragmentById(R.id.bottom_sheet_container)
        host.settle { sheet.binding.onboardingNext.isShown }
        sheet.binding.onboardingNext.performClick()
        host.settle { step() is OnboardingFollowedCompetitionsFragment && loaded(sheet.requireView().findViewById(R.id.followedList)) }
        // Tapping the first row follows one competition. The next wait confirms the choice took
        // effect through the button's label switching to the continue text.
        sheet.requireView().findViewById<RecyclerView>(R.id.followedList).getChildAt(0).performClick()
        host.settle { sheet.binding.onboardingNext.text == main.getString(R.string.onboarding_competitions_continue) }
        sheet.binding.onboardingNext.performClick()
        // The teams page must already show competitions, so the spinner is read after content
        // arrived, not while it is still loading.
        host.settle { step() is OnboardingFavouriteTeamFragment && loaded(step()!!.requireView().findViewById(R.id.competitions_list)) }
        assertFalse(step()!!.requireView().findViewById<ProgressBar>(R.id.teams_progress_bar).isShown)

        // a finished match's Stats, then its Key events
        val match = host.launch(Uri.parse("ssfsc://opta-match/2001001"))
        // Navigation from the link is done once MatchFragment is the primary navigation fragment.
        host.settle { match.supportFragmentManager.primaryNavigationFragment is MatchFragment }
        val tabs = (match.supportFragmentManager.primaryNavigationFragment as MatchFragment).binding.tabLayout
        // Tabs appear as match data arrives, so open waits for the labelled tab before clicking
        // it. single() throws if two tabs share a label.
        fun open(name: Int) {
            val tab = match.getString(name)
            host.settle { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == tab } }
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == tab }.view.performClick()
        }
        // The pager can keep several pages of one type alive; only the resumed one is the visible
        // tab. A null here keeps settle polling.
        fun <T : Fragment> shown(type: Class<T>) = all(match.supportFragmentManager).filterIsInstance(type).singleOrNull { it.isResumed }
        open(R.string.tab_name_stats)
        host.settle { shown(MatchStatsFragment::class.java)?.binding?.statsList?.let(::loaded) == true }
        val stats = shown(MatchStatsFragment::class.java)!!.binding
        // Either the progress spinner or the pull-to-refresh indicator would count as a spinner
        // over the stats.
        assertFalse(stats.progressSpinner.isShown || stats.refreshLayout.isRefreshing)
        open(R.string.tab_name_commentary)
        // Key events sits under the commentary tab, and its recyclerView must have rows before the
        // check.
        host.settle { shown(MatchCommentaryKeyEventsFragment::class.java)?.view?.findViewById<View>(R.id.recyclerView)?.let(::loaded) == true }
        assertFalse(shown(MatchCommentaryKeyEventsFragment::class.java)!!.requireView().findViewById<ProgressBar>(R.id.progressBar).isShown)
    }
}
