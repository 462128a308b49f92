package com.welravel.fbscore.onboarding

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.R
import com.welravel.fbscore.login.LoginDialogFragment
import lib.common.app.prefs.AppPreferences
import lib.common.app.ui.OnBoardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The older onboarding: its steps, skip and the sign-in dialog it hosts. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    private fun start(screen: Int): OnBoardingActivity = Robolectric.buildActivity(OnBoardingActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity::class.java)
            .putExtra("ONBOARDING_SCREEN", screen)).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun OnBoardingActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.base_fragment_container)

    @Test
    fun skipMovesOnFromTheSavedStep() {
        val activity = start(2)
        assertEquals(2, AppPreferences.getOnboardingScreen(activity))

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_skip))
        idle()
        assertTrue(activity.shown() is OnBoardingTeamFragment)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_skip))
        idle()
        assertTrue(activity.shown() is OnBoardingRemindFragment)
        assertEquals(4, AppPreferences.getOnboardingScreen(activity))
    }

    @Test
    fun remindTeamStepOpensTeamSelectionAndBackThereLeaves() {
        val activity = start(7)
        activity.findViewById<android.view.View>(R.id.set_team_button).performClick()
        idle()
        assertEquals(OnBoardingFragment.TAG, activity.shown()!!.tag)
        assertEquals(1, AppPreferences.getOnboardingScreen(activity))

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun remindLoginStepOpensTheSignInPagesInside() {
        val activity = start(6)
        activity.findViewById<android.view.View>(R.id.login_button).performClick()
        idle()

        val dialog = activity.shown() as LoginDialogFragment
        assertEquals(LoginDialogFragment.TAG, dialog.tag)
        assertTrue(shadowOf(dialog.webView).lastLoadedUrl.startsWith("https://id.example/authorise/scorecentre"))
    }
}
