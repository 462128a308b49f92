package com.welravel.fbscore.features.team

import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.di.DaggerAppComponent
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.entities.MyTeamHeaderItem
import com.welravel.fbscore.stubs.server.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.nio.file.Paths

/** The My Team screen opened through the app's DI against the stand-in: header and fixture rows. */
@RunWith(RobolectricTestRunner::class)
class TeamScreenTest {
    // the app's base URLs name port 8089, which other test runs on this machine may hold a while
    private val server = ApiServer().also { server ->
        val until = System.currentTimeMillis() + 60_000
        while (runCatching { server.start(8089, Paths.get("../stubs/data")) }.isFailure && System.currentTimeMillis() < until) Thread.sleep(200)
    }

    @After
    fun tearDown() = server.stop()

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun favouriteTeamScreenShowsHeaderAndFixtures() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.appComponent as DaggerAppComponent.AppComponentImpl
        (component.sharedPrefsManagerProvider.get() as PrefsManager).setRegion("101")
        // the app's HTTP clients refuse calls until the system reports a network available
        component.`provideOkhttpClient$data_prodReleaseProvider`.get()
        component.`provideOptaOkHttpClient$data_prodReleaseProvider`.get()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val team = TeamFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, team).commitNow()

        val list = { (team.binding.recyclerView.adapter as TeamAdapter).currentList }
        settle { list().count { it is TeamAdapter.Item.Fixture } == 6 }
        val header = team.viewModel.viewStateValue.headerItemResource!!.data as MyTeamHeaderItem
        assertTrue(header.teamName.isNotEmpty())
        assertEquals(header.teamName, team.binding.favouriteTeamName.text.toString())
        assertEquals(header.results.size, team.binding.resultsContainer.childCount)
        assertEquals(3, list().count { it is TeamAdapter.Item.TableRow })
    }
}
