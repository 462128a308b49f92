/*
 * Drives the Scores screen inside a ScreenHost and checks what it shows and which navigation
 * events it sends. Each test first calls open(), which shows a new ScoresFragment and blocks until
 * the day's rows are bound. After that, tests read the view tree through views() and texts(), the
 * view model through state(), and the NavigationEvents collected from Navigator since
 * construction. Every wait goes through await, so a timeout also reports the texts on screen.
 * tearDown disposes the subscription, stops any server a test started itself and closes the host.
 */
package com.welravel.fbscore.features.scores

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.tabs.TabLayout
import com.welravel.fbscore.R
import com.welravel.fbscore.StartHost
import com.welravel.fbscore.common.FixtureView
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.calendar.CalendarBottomSheetFragment
import com.welravel.fbscore.features.video.VideoCarouselAdapter
import com.welravel.fbscore.stubs.server.ApiServer
import com.welravel.fbscore.utils.CalendarEvent
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.NavigationEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.TablesEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.TimeZone

/** The Scores tab opened through the app's App and DI against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the carousel and the day's rows on one screen
class ScoresFragmentTest {
    /**
     * Runs before any field is built, so LocalDate.now() here and in the code under test use the
     * same UTC day whatever the machine's zone.
     */
    init { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }
    private val host = ScreenHost()
    /**
     * Set only by the retry test after it stops the host's server; tearDown stops it when
     * non-null.
     */
    private var restarted: ApiServer? = null
    private val app = host.app
    private val activity = host.activity
    /**
     * Every NavigationEvent in send order; tests pick one kind with filterIsInstance and single(),
     * so two events of that kind fail the test.
     */
    private val events = mutableListOf<NavigationEvent>()
    /**
     * Subscribed at construction, so events sent while open() runs are collected too.
     */
    private val subscription = Navigator.eventSubject.subscribe { events += it }
    /**
     * Assigned only by open(); state() and the binding helpers throw
     * UninitializedPropertyAccessException if a test skips open().
     */
    private lateinit var fragment: ScoresFragment

    @After
    fun tearDown() { subscription.dispose(); restarted?.stop(); host.close() }

    private fun open() {
        fragment = host.show(ScoresFragment())
        // Brookvale is one of today's fixtures and absent from yesterday's, so its name showing
        // means the first day has been bound.
        await { texts().contains("Brookvale") }
    }

    /**
     * Wraps host.waitFor so a timeout's AssertionError also lists the shown texts at that moment.
     */
    private fun await(condition: () -> Boolean) = try { host.waitFor(condition) } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown: ${texts()}")
    }

    /**
     * Depth-first walk returning root, then each descendant, parents before children; a
     * non-ViewGroup yields only itself. The default root is the activity window, so the calendar
     * sheet's views are reached by passing its own root, as dayCell does.
     */
    private fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only views with isShown count, so text in hidden or collapsed rows is left out; this is what
     * lets tests assert a name has gone.
     */
    private fun texts() = views().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun state() = fragment.viewModel.currentState()

    /**
     * single throws unless exactly one shown FixtureView has this home team, so call it before My
     * scores repeats the row.
     */
    private fun fixtureOf(home: String) = views().filterIsInstance<FixtureView>().single { it.binding.homeTeamName.text == home }

    private fun pickInStrip(date: LocalDate) {
        val strip = fragment.binding.datePicker.binding.dateRecyclerView
        val position = fragment.binding.datePicker.dateAdapter.currentList.indexOfFirst { it.data == date }
        strip.scrollToPosition(position)
        // scrollToPosition lays the holder out on a later pass, so it can be null right after the
        // scroll. If the date is missing from the strip, position is -1 and this wait times out.
        await { strip.findViewHolderForAdapterPosition(position) != null }
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun dayFixturesShowByCompetitionWithAnAdAndTheStripPicksADay() {
        open()
        assertTrue(texts().containsAll(listOf("Premier Division", "Ashford", "Castlegate", "Brookvale", "Dunmore")))
        // the MPU ad row follows the day's competitions
        val list = fragment.binding.scoresList
        // Only bound holders are in the view tree, so the ad view exists only once the last
        // position has been laid out.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { views().any { it is AdManagerAdView } }
        val yesterday = LocalDate.now().minusDays(1)
        pickInStrip(yesterday)
        // Waits for both the date and yesterday's teams, since the selected date can change before
        // that day's fixtures arrive.
        await { state().selectedDate == yesterday && texts().containsAll(listOf("Eastwick", "Glenridge")) }
        // Today's fixture must be gone, so the list replaced the day rather than adding to it.
        assertTrue("Brookvale" !in texts())
    }

    @Test
    fun calendarDayReachesTheScoresDate() {
        open()
        fragment.binding.datePicker.binding.calendarButton.performClick()
        // what the router does with the event: the sheet with the extras and the date callback
        val event = events.filterIsInstance<CalendarEvent>().single()
        assertEquals(LocalDate.now(), event.calendarExtras.selectedDate)
        val sheet = CalendarBottomSheetFragment().apply {
            arguments = bundleOf("STYLE_KEY" to null, "ARG_CALENDAR_EXTRA" to event.calendarExtras)
            onDateSelected = event.onDateSelected
        }
        sheet.show(activity.supportFragmentManager, "calendar")
        // Picks a day in the current month so its cell is on the page the calendar first shows:
        // yesterday, or tomorrow on the 1st (on the 1st, day 2 is chosen).
        val day = LocalDate.now().let { if (it.dayOfMonth > 1) it.minusDays(1) else it.plusDays(1) }
        await { dayCell(sheet, day) != null }
        dayCell(sheet, day)!!.performClick()
        // Requires a successful load of the picked day, not only the date change.
        await { state().selectedDate == day && state().daysFixtures?.status == ResourceStatus.SUCCESS }
        // After a pick the sheet must be dismissing or already detached; isRemoving covers a
        // dismissal still under way.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    /**
     * Null until the sheet has a view; the alpha check matches only a fully opaque cell with that
     * day number, skipping faded cells with the same number.
     */
    private fun dayCell(sheet: CalendarBottomSheetFragment, day: LocalDate) = sheet.view?.let { views(it) }
        ?.firstOrNull { it.id == R.id.day_text && (it as TextView).text == day.dayOfMonth.toString() && it.alpha == 1f }

    @Test
    fun followedAllToggleAndCompetitionHeaderExpandTheFixtures() {
        app.prefsManager.setFollowedCompetitionIds(listOf(8))
        open()
        // the toggle acts on a loaded day: fixtures and the carousel's videos in
        await { views().any { it is TabLayout } && state().videos?.status == ResourceStatus.SUCCESS && state().daysFixtures?.status == ResourceStatus.SUCCESS }
        // single: exactly one TabLayout is expected once the day and videos have loaded.
        val tabs = views().filterIsInstance<TabLayout>().single()
        // a load still coming in may select Followed again: the choice is made until it holds
        await { if (tabs.selectedTabPosition != 1) tabs.getTabAt(1)!!.select(); "Brookvale" !in texts() }
        // The competition header stays visible though its Brookvale row is hidden.
        assertTrue("Premier Division" in texts())
        // Exactly one shown end icon is expected; tapping it expands that header's fixtures,
        // bringing Brookvale back.
        views().single { it.id == R.id.endIcon && it.isShown }.performClick()
        await { "Brookvale" in texts() }
    }

    @Test
    fun fixtureRowOpensTheMatchAndStarsItAndTheHeaderOpensTheTable() {
        open()
        // Tapping the row's background sends a MatchEvent carrying the fixture's id.
        fixtureOf("Brookvale").binding.background.performClick()
        assertEquals(2001012L, events.filterIsInstance<MatchEvent>().single().matchId)
        // The header's start icon sends a TablesEvent for its competition, 8 here.
        views().single { it.id == R.id.startIcon && it.isShown }.performClick()
        assertEquals(8, events.filterIsInstance<TablesEvent>().single().compId)
        // Starring reaches the app's starred-fixtures source, which the next line reads at once.
        fixtureOf("Brookvale").binding.star.performClick()
        assertTrue(app.starredFixturesDataSource.getStarredFixtures().any { it.optaId == 2001012L })
        // my scores come in above the rows shown, the starred fixture in them
        await { fragment.binding.scoresList.scrollToPosition(0); "My scores" in texts() && texts().count { it == "Brookvale" } == 2 }
        // another starred fixture changes my scores in place: the section keeps its holder
        val myScores = myScoresHolder()
        fixtureOf("Ashford").binding.star.performClick()
        await { fragment.binding.scoresList.scrollToPosition(0); texts().count { it == "Ashford" } == 2 }
        // Identity (===) shows the same ViewHolder object was rebound with the new fixture rather
        // than replaced.
        assertTrue(myScores === myScoresHolder())
    }

    /**
     * Looks only at attached children, so callers scroll to the top first; single fails unless
     * exactly one MyScoresViewHolder is attached.
     */
    private fun myScoresHolder() = fragment.binding.scoresList.let { list ->
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.single { it is ScoresAdapter.MyScoresViewHolder }
    }

    @Test
    fun failedLoadShowsTheErrorStateAndRetryReloads() {
        open()
        // With the host's server stopped, the next day's request fails.
        host.server.stop()
        val yesterday = LocalDate.now().minusDays(1)
        pickInStrip(yesterday)
        val stateView = fragment.binding.stateView
        await { stateView.isShown }
        // A new ApiServer started through StartHost.startOn8089 and kept in restarted, so tearDown
        // stops it.
        restarted = StartHost.startOn8089(ApiServer())
        // Retry requests the selected day again, yesterday, whose Eastwick row must then show.
        stateView.findViewById<View>(R.id.retryButton).performClick()
        await { texts().contains("Eastwick") }
        // The error view hides once the day's data has arrived.
        assertTrue(!stateView.isShown)
    }

    @Test
    fun videoCarouselShowsTheBasketVideosAndATapOpensOne() {
        open()
        // the config's Scores basket, newest first
        await { state().videos?.status == ResourceStatus.SUCCESS }
        // Expected ids in this exact order; their last digits run 6, 1, 2, 3, 4, 5.
        assertEquals(listOf(6, 1, 2, 3, 4, 5).map { "630000010$it" }, state().videos!!.data!!.map { it.id })
        val carousel = views().filterIsInstance<RecyclerView>().single { it.adapter is VideoCarouselAdapter }
        // Waits for the first video's title and a bound holder at position 0 before tapping it.
        await { "Live: Ashford Rovers v Castlegate City" in texts() && carousel.findViewHolderForAdapterPosition(0) != null }
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tapped first item sends a FullscreenVideoEvent carrying the first id in the list
        // above.
        assertEquals("6300000106", events.filterIsInstance<FullscreenVideoEvent>().single().video.id)
    }
}
