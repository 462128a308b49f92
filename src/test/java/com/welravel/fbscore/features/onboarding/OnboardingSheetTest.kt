package com.welravel.fbscore.features.onboarding

import androidx.appcompat.app.AppCompatActivity
import com.welravel.fbscore.R
import com.welravel.fbscore.data.utils.SharedPrefsManager
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.marketing.MarketingFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamFragment
import com.welravel.fbscore.stubs.server.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Paths

/** The onboarding sheet through the app's DI: its FAB walks the steps in order, and closing it marks onboarding done. */
@RunWith(RobolectricTestRunner::class)
class OnboardingSheetTest {
    private val server = ApiServer().also { it.start(8089, Paths.get("../stubs/data")) }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
    }

    @Test
    fun fabMovesOnAndDismissCompletesOnboarding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prefs = SharedPrefsManager(activity.getSharedPreferences(activity.getString(R.string.default_preferences_file), 0))
        val sheet = OnboardingBottomSheetFragment().also { it.show(activity.supportFragmentManager, "onboarding") }
        activity.supportFragmentManager.executePendingTransactions()
        fun step() = sheet.childFragmentManager.findFragmentById(R.id.bottom_sheet_container)
        val fab = { sheet.binding.onboardingNext }

        await { step() is MarketingFragment && fab().text.isNotEmpty() }
        // the marketing FAB shows its label, the description goes to accessibility
        assertEquals(activity.getString(R.string.onboarding_skip), fab().text.toString())
        assertEquals(activity.getString(R.string.onboarding_skip_content_description), fab().contentDescription)
        fab().performClick()
        await { step() is OnboardingFollowedCompetitionsFragment && fab().text == activity.getString(R.string.onboarding_competitions_skip) }
        fab().performClick()
        await { step() is OnboardingFavouriteTeamFragment }
        assertFalse(prefs.isLoggedIn())

        sheet.dismiss()
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.isLoggedIn())
    }
}
