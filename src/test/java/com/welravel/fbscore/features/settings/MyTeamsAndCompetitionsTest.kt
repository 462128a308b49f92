/*
 * Checks that picks made in the onboarding view models persist. Each test builds a view model on
 * the StandIn's prefs and config, changes its selection and saves, then builds a fresh one to see
 * the picks loaded again. competitions() and teams() both start loading and block in await until
 * the first state arrives, so tests read state directly afterwards. await idles the main looper
 * because results are delivered on AndroidSchedulers.mainThread().
 */
package com.welravel.fbscore.features.settings

import com.google.gson.Gson
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.NotificationsRepository
import com.welravel.fbscore.data.repos.TeamsRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsViewModel
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.welravel.fbscore.notifications.NotificationHelper
import com.welravel.fbscore.utils.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Favourite team, followed teams and followed competitions: saved to the prefs, shown again on the next visit. */
@RunWith(RobolectricTestRunner::class)
class MyTeamsAndCompetitionsTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.close()

    /**
     * Returns quietly at the 15-second deadline; a condition that was never met then shows up as a
     * null or failed assertion afterwards.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
    }

    /**
     * A non-null allCompetitions marks the load as finished.
     */
    private fun competitions() = FollowedCompetitionsViewModel(standIn.remoteConfig, standIn.prefsManager, Schedulers.io(), AndroidSchedulers.mainThread())
        .also { vm -> vm.loadCompetitions(); await { vm.state.value!!.allCompetitions != null } }

    /**
     * Teams come from the competitions followed in prefs, so those must be set before this is
     * called.
     */
    private fun teams() = TeamsViewModel(
        TeamsRepository(standIn.service(standIn.client(OptaAuthInterceptor(standIn.remoteConfig)))), standIn.remoteConfig,
        NotificationsRepository(standIn.prefs, standIn.prefsManager, Gson()), standIn.prefsManager, Navigator,
        Schedulers.io(), AndroidSchedulers.mainThread()
    ).also { vm -> vm.loadData(); await { vm.viewState.value!!.competitionTeams?.status == ResourceStatus.SUCCESS } }

    @Test
    fun followedCompetitionsSaved() {
        val vm = competitions()
        val all = vm.state.value!!.allCompetitions!!.data!!
        // Three taps: all[2] on, all[0] on, all[2] off, leaving only all[0] followed.
        vm.toggleCompetitionsSelected(all[2])
        vm.toggleCompetitionsSelected(all[0])
        vm.toggleCompetitionsSelected(all[2]) // a second tap unfollows
        vm.trackFollowedCompetitions("Continue")

        assertEquals(listOf(all[0].id), standIn.prefsManager.getFollowedCompetitionIds())
        // A new view model reads the saved ids back as followedCompetitions.
        assertEquals(listOf(all[0]), competitions().state.value!!.followedCompetitions)
    }

    @Test
    fun favouriteAndFollowedTeamsSaved() {
        NotificationHelper.sharedPrefs = standIn.prefs
        standIn.prefsManager.setFollowedCompetitionIds(listOf(2)) // the followed competitions pick the teams
        val vm = teams()
        val all = vm.viewState.value!!.allTeams!!
        // Sets the favourite and followed teams by writing the state directly instead of tapping
        // the grid.
        vm.mutableViewState.value = vm.viewState.value!!.copy(favouriteTeam = all[0], followedTeams = listOf(all[1], all[2]))
        vm.saveFavouriteTeam("Continue", false)
        vm.saveFollowedTeams("Save")

        assertEquals(all[0].teamId, standIn.prefsManager.getFavouriteTeamId())
        // Compared as sets, so the saved order is not checked.
        assertEquals(setOf(all[1].teamId, all[2].teamId), standIn.prefsManager.followedTeamIds.toSet())
        // A second view model must load the same team list and restore both picks.
        val again = teams().viewState.value!!
        assertEquals(all, again.allTeams)
        assertEquals(all[0], again.favouriteTeam)
        assertEquals(setOf(all[1], all[2]), again.followedTeams.toSet())
    }
}
