package com.welravel.fbscore.onboarding

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.R
import com.welravel.fbscore.features.ScreenHost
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
import java.net.HttpURLConnection
import java.net.URL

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
    fun signingInFromTheRemindLoginStepMovesOnToNotifications() = ScreenHost().use { host ->
        val activity = start(6)
        activity.findViewById<android.view.View>(R.id.login_button).performClick()
        idle()
        val dialog = activity.shown() as LoginDialogFragment
        assertTrue(shadowOf(dialog.webView).lastLoadedUrl.startsWith("https://id.example/authorise/scorecentre"))
        val cm = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        // the stand-in's login page approves at once and redirects with a code
        val page = URL("http://127.0.0.1:8089/authorise/scorecentre?client_id=client&response_type=code" +
                "&redirect_uri=appauth://app.example/auth").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false

        dialog.webView.webViewClient.shouldOverrideUrlLoading(dialog.webView, page.getHeaderField("Location"))
        host.waitFor { activity.shown() is OnBoardingNotificationsFragment }
        assertEquals(5, AppPreferences.getOnboardingScreen(activity))
    }
}
