package com.welravel.fbscore.features.settings

import androidx.appcompat.app.AppCompatActivity
import com.welravel.fbscore.R
import com.welravel.fbscore.data.utils.SharedPrefsManager
import com.welravel.fbscore.features.onboarding.teams.FavouriteTeamFragment
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
import com.welravel.fbscore.StartHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My favourite team through the app's DI: tap a team in the grid, confirm, and it is the saved favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.OnlineConnectivity::class])
class MyFavouriteTeamFragmentTest {
    private val host = StartHost().start()

    @After
    fun tearDown() = host.close()

    @Test
    fun pickAndConfirm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prefs = SharedPrefsManager(activity.getSharedPreferences(activity.getString(R.string.default_preferences_file), 0))
        prefs.setDownloadedIds(listOf(2))
        val screen = MyFavouriteTeamFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val grid = (screen.childFragmentManager.fragments.single() as FavouriteTeamFragment).binding.competitionsList
        host.settle { grid.childCount > 0 }

        grid.getChildAt(0).performClick()
        host.settle { true }
        screen.binding.button.performClick()

        // the grid is sorted by name; the confirmed team is the one saved
        assertEquals(screen.viewModel.viewState.value!!.allTeams!!.first().teamId, prefs.getRegion())
    }
}
