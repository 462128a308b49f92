/*
 * Tests My Team at two levels: directly through TeamViewModel, wired with the real repositories
 * over StandIn's HTTP services, and through the whole app started by StartHost, where the bottom
 * navigation opens the team screen. Repositories and RxJava work run off the test thread, so each
 * test moves on by polling a condition while idling the Robolectric main looper. The first test
 * counts current-match requests with an extra OkHttp interceptor to show that the view model polls
 * again. The other tests click through the UI and treat the primary navigation fragment as the
 * screen being shown.
 */
package com.welravel.fbscore.features.team

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belralin.icutils.utils.CoroutineDispatchers
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.R
import com.welravel.fbscore.StartHost
import com.welravel.fbscore.common.viewholders.ButtonViewHolder
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.FormRepository
import com.welravel.fbscore.data.repos.MatchesRepository
import com.welravel.fbscore.data.repos.TablesRepository
import com.welravel.fbscore.data.repos.TeamsRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.features.main.MainActivity
import com.welravel.fbscore.features.match.master.MatchFragment
import com.welravel.fbscore.features.onboarding.teams.FavouriteTeamFragment
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsFragment
import com.welravel.fbscore.features.team.TeamViewModel.MyTeamViewStatus
import com.welravel.fbscore.utils.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** My Team polling through TeamViewModel with the real repositories against the stand-in, and from the app's start: choosing a team, the full fixtures list (the other jobs: TeamScreenTest). */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {
    private val standIn = StandIn()
    /**
     * Holds the encoded paths of requests ending in "matches/current", recorded by the interceptor
     * built in the first test.
     */
    private val currentRequests = mutableListOf<String>()
    /**
     * All four dispatchers are IO, so sign-in coroutines run off the test thread; the store and
     * auth of this SignIn are the ones the view model sees.
     */
    private val signIn = SignIn(standIn, "team-test", CoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO))

    @After
    fun tearDown() = standIn.close()

    private fun settle(done: () -> Boolean) {
        // The deadline is 12 seconds from the first call, not from the last change.
        val until = System.currentTimeMillis() + 12_000
        while (!done() && System.currentTimeMillis() < until) {
            // Idling the main looper runs results posted through AndroidSchedulers.mainThread; the
            // short sleep gives background threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // The condition is checked once more, so a success that lands just at the deadline still
        // passes.
        assertTrue("timed out", done())
    }

    @Test
    fun signedInTheTeamIsPolledAgain() {
        // runBlocking waits for the tokens to be stored before the view model is built, so it
        // starts out signed in.
        runBlocking { signIn.store.setTokens("auth", "refresh", "id") }
        standIn.prefsManager.setFavouriteTeamId("101")
        // The extra interceptor only records the path when takeIf matches, and then passes the
        // request on unchanged.
        val opta = standIn.client(OptaAuthInterceptor(standIn.remoteConfig), okhttp3.Interceptor { chain ->
            chain.request().url().encodedPath().takeIf { it.endsWith("matches/current") }?.let { currentRequests += it }
            chain.proceed(chain.request())
        })
        // Every repository gets its own service on the same client, so every request passes the
        // counting interceptor; work runs on io and results arrive on the main thread.
        val vm = TeamViewModel(
            Navigator, standIn.prefsManager, signIn.auth, standIn.editorial, standIn.remoteConfig,
            TeamsRepository(standIn.service(opta)), MatchesRepository(standIn.service(opta)),
            TablesRepository(standIn.service(opta)), FormRepository(standIn.service(opta)),
            OldPrefsHelper(standIn.prefsManager, standIn.prefs), Schedulers.io(), AndroidSchedulers.mainThread()
        )
        vm.refreshTeam()
        // DEFAULT with nothing loading marks the end of the first full load.
        settle { vm.viewStateValue.teamStatus == MyTeamViewStatus.DEFAULT && !vm.viewStateValue.hasLoadingResource }
        // The count is taken after the first load, so any later growth comes from a new request.
        val before = currentRequests.size
        // five seconds after the last emission a forced reload asks for the current match again
        settle { currentRequests.size > before }
    }

    /**
     * The navigation's primary fragment is the destination on screen.
     */
    private fun MainActivity.screen(): Fragment? = supportFragmentManager.primaryNavigationFragment

    @Test
    @Config(shadows = [StartHost.OnlineConnectivity::class])
    fun withNoTeamMyTeamLetsTheUserChooseOneAndOpensIt() = StartHost().start().use { host ->
        host.app.prefsManager.setOnboardingFinished() // onboarding done
        val main = host.launch()
        main.binding.bottomNavigation.selectedItemId = R.id.myTeamFragment
        // Only onboarding is marked done and no favourite team is stored, so My Team ends in
        // NO_TEAM.
        host.settle { (main.screen() as? TeamFragment)?.viewModel?.viewStateValue?.teamStatus == MyTeamViewStatus.NO_TEAM }
        (main.screen() as TeamFragment).binding.errorStateView.findViewById<Button>(R.id.retryButton).performClick()
        // The error state's retry button leads to the favourite-team picker.
        host.settle { main.screen() is MyFavouriteTeamFragment }
        val picker = main.screen() as MyFavouriteTeamFragment
        // single() requires the picker to hold exactly one child fragment, whose competitionsList
        // is the grid of teams.
        val grid = (picker.childFragmentManager.fragments.single() as FavouriteTeamFragment).binding.competitionsList
        host.settle { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        host.settle { true }
        // The expected id is the first entry of allTeams, to match the grid's first child that was
        // clicked.
        val chosen = picker.viewModel.viewState.value!!.allTeams!!.first().teamId
        // confirming saves the team and the router replaces the picker with My Team at once
        picker.binding.button.performClick()
        host.settle { (main.screen() as? TeamFragment)?.viewModel?.viewStateValue?.run { teamStatus == MyTeamViewStatus.DEFAULT && !hasLoadingResource } == true }
        // Both the stored preference and the new screen's state must carry the chosen team.
        assertEquals(chosen, host.app.prefsManager.getFavouriteTeamId())
        assertEquals(chosen, (main.screen() as TeamFragment).viewModel.viewStateValue.teamId)
    }

    @Test
    @Config(shadows = [StartHost.OnlineConnectivity::class])
    fun fixturesListOpensAMatchAndBackShowsItWhereItWasLeft() = StartHost().start().use { host ->
        host.app.prefsManager.setOnboardingFinished() // onboarding done
        // With team 101 stored before launch, My Team loads that team straight away.
        host.app.prefsManager.setFavouriteTeamId("101")
        val main = host.launch()
        host.answerConsent(main) // else back would first close the consent message
        main.binding.bottomNavigation.selectedItemId = R.id.myTeamFragment
        host.settle { (main.screen() as? TeamFragment)?.viewModel?.viewStateValue?.run { teamStatus == MyTeamViewStatus.DEFAULT && !hasLoadingResource } == true }
        val team = main.screen() as TeamFragment
        val rows = team.binding.recyclerView
        // This is a lambda because each new state can replace the adapter's list; it returns -1
        // until the all-fixtures button exists.
        val button = { (rows.adapter as TeamAdapter).currentList.indexOfFirst { (it as? TeamAdapter.Item.Button)?.name == R.string.team_button_all_fixtures } }
        // RecyclerView only binds holders for positions on screen, so the row is scrolled to
        // before its holder is checked.
        host.settle { button() >= 0 && rows.run { scrollToPosition(button()); findViewHolderForAdapterPosition(button()) != null } }
        (rows.findViewHolderForAdapterPosition(button()) as ButtonViewHolder).binding.button.performClick()
        // The elvis default of 0 covers a binding or adapter that is not there yet.
        host.settle { (main.screen() as? TeamFixturesResultsFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0 > 0 }
        val fixtures = main.screen() as TeamFixturesResultsFragment
        val list = fixtures.binding.recyclerView
        // The layout manager is read through the binding each time, because the list view is
        // created again after the return from the match.
        val layout = { fixtures.binding.recyclerView.layoutManager as LinearLayoutManager }
        // the list's delayed scroll to the next game (made only when its diff has landed by then)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        list.scrollToPosition(0)
        host.settle { list.findViewHolderForAdapterPosition(0) != null && layout().findFirstVisibleItemPosition() == 0 }

        // the first match opens in place of the list; back shows the list again where it was left, not at the next game
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.settle { main.screen() is MatchFragment }
        main.onBackPressedDispatcher.onBackPressed()
        // The fragment's view is created again on back, so the test waits for a view and for rows.
        host.settle { fixtures.view != null && (fixtures.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        // The clock moves another 200 ms, so the assertion would see any delayed scroll to the
        // next game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(0, layout().findFirstVisibleItemPosition())
    }
}
