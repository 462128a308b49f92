package com.welravel.fbscore.features.settings

import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.onboarding.teams.FavouriteTeamFragment
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My favourite team through the app's DI: tap a team in the grid, confirm, and it is the saved favourite. */
@RunWith(RobolectricTestRunner::class)
class MyFavouriteTeamFragmentTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun pickAndConfirm() {
        val prefs = host.app.prefsManager
        prefs.setFollowedCompetitionIds(listOf(2))
        val screen = host.show(MyFavouriteTeamFragment())
        val grid = (screen.childFragmentManager.fragments.single() as FavouriteTeamFragment).binding.competitionsList
        host.waitFor { grid.childCount > 0 }

        grid.getChildAt(0).performClick()
        host.waitFor { true }
        screen.binding.button.performClick()

        // the grid is sorted by name; the confirmed team is the one saved
        assertEquals(screen.viewModel.viewState.value!!.allTeams!!.first().teamId, prefs.getFavouriteTeamId())
    }
}
