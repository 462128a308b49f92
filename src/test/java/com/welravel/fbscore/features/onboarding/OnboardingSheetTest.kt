/*
 * Shows OnboardingBottomSheetFragment in ScreenHost and walks it with the FAB. at() waits until
 * the current child step matches a predicate and the FAB is shown with the expected label; next()
 * does the same and then taps the FAB. On the competitions and team steps the test makes
 * selections through the view models and the grid click listener, then checks what
 * SharedPrefsManager stored. Onboarding must stay unfinished through each notifications step until
 * the last, after which the sheet is removed and the flag is set.
 */
package com.welravel.fbscore.features.onboarding

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.data.utils.SharedPrefsManager
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.marketing.MarketingFragment
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel.State
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFollowedTeamsFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding sheet through the app's DI: its FAB walks marketing, competitions, favourite team,
 * followed teams and a notifications step per team plus starred matches; the last one marks
 * onboarding complete.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSheetTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun fabWalksTheStepsAndTheLastCompletesOnboarding() {
        val app = host.app
        // Opens the app's default preferences file to check what the steps saved.
        val prefs = SharedPrefsManager(app.getSharedPreferences(app.getString(R.string.default_preferences_file), 0))
        val sheet = OnboardingBottomSheetFragment().also { it.show(host.activity.supportFragmentManager, "onboarding") }
        fun step() = sheet.childFragmentManager.findFragmentById(R.id.bottom_sheet_container)
        val fab = { sheet.binding.onboardingNext }
        // the team grids, whose item taps go to itemClickListener
        fun teams() = (step() as Fragment).childFragmentManager.fragments.single() as TeamsFragment
        fun at(label: Int, atStep: (Fragment?) -> Boolean) =
            host.waitFor { atStep(step()) && fab().isShown && fab().text.toString() == app.getString(label) }
        // The FAB is only tapped after at() has waited for the step and label; if the wait fails,
        // no click happens.
        fun next(label: Int, atStep: (Fragment?) -> Boolean) = at(label, atStep).also { fab().performClick() }

        // the marketing FAB shows its label, the description goes to accessibility
        at(R.string.onboarding_skip) { it is MarketingFragment }
        assertEquals(app.getString(R.string.onboarding_skip_content_description), fab().contentDescription)
        fab().performClick()

        at(R.string.onboarding_competitions_skip) {
            it is OnboardingFollowedCompetitionsFragment && it.followedCompetitionsViewModel.state.value!!.allCompetitions.isSuccess()
        }
        // the grid of all competitions lays out its rows, four tiles to a row
        val grid = sheet.requireView().findViewById<RecyclerView>(R.id.followedList)
        host.waitFor { grid.childCount > 1 }
        // Two children with the same top sit on one row.
        assertEquals(grid.getChildAt(0).top, grid.getChildAt(1).top)
        // the league and the cup, which most teams play in both
        (step() as OnboardingFollowedCompetitionsFragment).followedCompetitionsViewModel
            .run { state.value!!.allCompetitions!!.data!!.take(2).forEach { toggleCompetitionsSelected(it) } }
        next(R.string.onboarding_competitions_continue) { it is OnboardingFollowedCompetitionsFragment }

        at(R.string.onboarding_favourite_team_skip) { it is OnboardingFavouriteTeamFragment && teams().viewModel.viewState.value!!.competitionTeams.isSuccess() }
        val allTeams = teams().viewModel.viewState.value!!.allTeams!!
        // No team may appear twice in the combined list.
        assertEquals(allTeams.map { it.teamId }.distinct(), allTeams.map { it.teamId })
        // The click on the first team makes it the favourite; on the next step the second team is
        // followed.
        teams().itemClickListener(allTeams[0])
        next(R.string.onboarding_favourite_team_continue) { it is OnboardingFavouriteTeamFragment }

        at(R.string.onboarding_teams_skip) { it is OnboardingFollowedTeamsFragment && teams().viewModel.viewState.value!!.competitionTeams.isSuccess() }
        teams().itemClickListener(allTeams[1])
        next(R.string.onboarding_teams_continue) { it is OnboardingFollowedTeamsFragment }
        assertEquals(listOf(2, 8), prefs.getFollowedCompetitionIds())
        assertEquals(allTeams[0].teamId, prefs.getFavouriteTeamId())
        assertEquals(listOf(allTeams[1].teamId), prefs.followedTeamIds)

        // notifications: the favourite team, the followed team, then starred matches, which ends onboarding
        listOf(State.FAV_TEAM, State.FIRST_FOLLOWED_TEAM, State.STARRED_FIXTURES).forEach { state ->
            assertFalse(prefs.isOnboardingFinished())
            // Each step must show the done label with the view model in the expected state:
            // FAV_TEAM, then FIRST_FOLLOWED_TEAM for the one followed team, then STARRED_FIXTURES.
            next(R.string.onboarding_notifications_done) { it is OnboardingNotificationsFragment && it.viewModel.currentViewState.state == state }
        }
        // The sheet removes itself after the last step, and only then is onboarding expected to be
        // finished.
        host.waitFor { !sheet.isAdded }
        assertTrue(prefs.isOnboardingFinished())
    }
}
