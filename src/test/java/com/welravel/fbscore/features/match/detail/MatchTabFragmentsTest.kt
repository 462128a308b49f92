package com.welravel.fbscore.features.match.detail

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.di.DaggerAppComponent
import com.welravel.fbscore.features.match.detail.video.MatchVideoFragment
import com.welravel.fbscore.features.match.detail.video.MatchVideoPlaybackHandler
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.stubs.server.ApiServer
import com.welravel.fbscore.video.providers.brightcove.BrightcoveCredentials
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoInfo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.nio.file.Paths

/**
 * A match tab hosted under a parent fragment (as MatchFragment hosts them) in a FragmentActivity, with the
 * real App, its DI and the API stand-in on 8089: the job that runs only in the tab.
 */
@RunWith(RobolectricTestRunner::class)
class MatchTabFragmentsTest {
    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.viewPager }
    }

    // 8089 is the port the app's base URLs name; another run on this machine may hold it for a while
    private val server = ApiServer().also { server ->
        for (attempt in 1..120) {
            try { server.start(8089, Paths.get("../stubs/data")); break } catch (e: java.net.BindException) { if (attempt == 120) throw e; Thread.sleep(500) }
        }
    }
    private val component = ApplicationProvider.getApplicationContext<App>().appComponent as DaggerAppComponent.AppComponentImpl
    private val host = Host()
    private lateinit var matchViewModel: MatchViewModel

    @After
    fun tearDown() = server.stop()

    private fun open(tab: Fragment): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val factory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        matchViewModel = ViewModelProvider(host, factory)[MatchViewModel::class.java]
        // the repositories' clients are built now: the host reports a network to their connectivity checks
        val connectivity = ApplicationProvider.getApplicationContext<App>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        host.childFragmentManager.beginTransaction().add(R.id.viewPager, tab).commitNow()
        return tab
    }

    @Test
    fun gatedVideoAsksSignedOutUserToSignIn() {
        val tab = open(MatchVideoFragment().apply { arguments = Bundle().apply { putLong("ARG_SKY_ID", 9100001) } }) as MatchVideoFragment
        val gated = BrightcoveVideo(BrightcoveCredentials("1", null), BrightcoveVideoInfo("ref", "brightcove-sport-gb", null, null, false),
            BrightcoveVideoDetails("Goal", null, null, null, true), true, false, "0", "")
        MatchVideoPlaybackHandler(tab, 0).invoke(gated, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
