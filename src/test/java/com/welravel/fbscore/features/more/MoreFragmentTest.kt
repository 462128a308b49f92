/*
 * Starts the app through StartHost with connectivity shadowed as online, marks onboarding finished
 * and launches the main activity. Each More row is then tapped through its adapter action. The
 * local open() navigates to the More tab every time, because the previous row may have left it,
 * and returns either the next started activity or the fragment now primary. The checks cover an
 * external link, the licence notices page, the licences activity, four settings screens, the
 * privacy manager event and the version text bound into the last row.
 */
package com.welravel.fbscore.features.more

import android.content.Intent
import android.net.Uri
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity
import com.welravel.fbscore.R
import com.welravel.fbscore.StartHost
import com.welravel.fbscore.common.WebViewFragment
import com.welravel.fbscore.databinding.FragmentMoreBinding
import com.welravel.fbscore.databinding.FragmentWebViewBinding
import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment
import com.welravel.fbscore.features.settings.notifications.NotificationsFragment
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment
import com.welravel.fbscore.utils.MoreEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.SourcePointPrivacyManagerEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The More tab from the app's start: each row opens its page, screen or settings, and the last row shows the version. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.OnlineConnectivity::class])
class MoreFragmentTest {
    private val host = StartHost().start()

    @After
    fun tearDown() = host.close()

    @Test
    fun rowsOpenTheirScreens() {
        host.app.prefsManager.setOnboardingFinished() // onboarding done
        val main = host.launch()
        lateinit var adapter: MoreAdapter
        // taps the row from the More tab; gives the activity started or else the screen shown
        fun open(title: Int): Any? {
            Navigator.navigate(MoreEvent)
            // Waits until the More tab's fragment is the primary navigation fragment before
            // reading its list.
            host.settle { main.supportFragmentManager.primaryNavigationFragment is MoreFragment }
            val more = main.supportFragmentManager.primaryNavigationFragment as MoreFragment
            // adapter is kept outside open so the version row can be bound after the last tap.
            adapter = FragmentMoreBinding.bind(more.requireView()).moreList.adapter as MoreAdapter
            host.settle { adapter.itemCount > 0 }
            // Clearing the started activities first means a non-null nextStartedActivity can only
            // come from this row's action.
            shadowOf(host.app).clearNextStartedActivities()
            // single fails the test if no cell, or more than one, has the title.
            adapter.currentList.filterIsInstance<MoreAdapter.Item.MoreCell>().single { it.titleRes == title }.action()
            host.settle { true }
            // A started activity takes precedence; otherwise the primary fragment is returned,
            // which is still MoreFragment if the row opened neither.
            return shadowOf(host.app).nextStartedActivity ?: main.supportFragmentManager.primaryNavigationFragment
        }

        assertEquals(Uri.parse(main.getString(R.string.how_to_watch_url)), (open(R.string.how_to_watch_trigger_text) as Intent).data)
        // the licence notices from the raw HTML, and the open-source licences screen
        val notices = FragmentWebViewBinding.bind((open(R.string.terms_and_conditions_trigger_text) as WebViewFragment).requireView())
        assertTrue(shadowOf(notices.webView).lastLoadDataWithBaseURL.data.contains("Open-source software notices"))
        assertEquals(OssLicensesMenuActivity::class.java.name, (open(R.string.licences_trigger_text) as Intent).component?.className)
        mapOf(
            R.string.notification_settings_trigger_text to NotificationsFragment::class.java,
            R.string.my_favourite_team_trigger_text to MyFavouriteTeamFragment::class.java,
            R.string.my_followed_teams_trigger_text to MyFollowedTeamsFragment::class.java,
            R.string.my_followed_competitions_trigger_text to MyFollowedCompetitionsFragment::class.java
        ).forEach { (title, screen) -> assertEquals(screen, open(title)?.javaClass) }
        open(R.string.privacy_trigger_text)
        // The privacy row opens no screen of its own; the check is that
        // SourcePointPrivacyManagerEvent is the latest entry in host.seen.
        assertEquals(SourcePointPrivacyManagerEvent, host.seen.last())

        val version = adapter.createViewHolder(FragmentMoreBinding.bind(main.supportFragmentManager.primaryNavigationFragment!!.requireView()).moreList, MoreAdapter.VersionNameViewHolder.VIEW_TYPE)
        // The version cell is the adapter's last position; a holder of VersionNameViewHolder's
        // view type is created and bound there directly, without scrolling.
        adapter.bindViewHolder(version, adapter.itemCount - 1)
        assertEquals("Version 7.6.0 (3808)", (version as MoreAdapter.VersionNameViewHolder).binding.versionText.text.toString())
    }
}
