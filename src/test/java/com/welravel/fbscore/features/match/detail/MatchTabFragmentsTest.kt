/*
 * Checks that the match video tab answers a gated video by showing a dialog. The tab is opened
 * under MatchTabsTest.Host, so the page's MatchViewModel starts loading match 2001001 first. The
 * playback handler is then called directly with a hand-built video rather than through a tap in
 * the list.
 */
package com.welravel.fbscore.features.match.detail

import android.os.Bundle
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.match.detail.video.MatchVideoFragment
import com.welravel.fbscore.features.match.detail.video.MatchVideoPlaybackHandler
import com.welravel.fbscore.video.providers.brightcove.BrightcoveCredentials
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoInfo
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A match tab hosted under a parent fragment (as MatchFragment hosts them) through the real App, its DI and the
 * API stand-in (ScreenHost): the job that runs only in the tab.
 */
@RunWith(RobolectricTestRunner::class)
class MatchTabFragmentsTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun gatedVideoAsksSignedOutUserToSignIn() {
        val tab = MatchTabsTest.open(host, 2001001, MatchVideoFragment().apply { arguments = Bundle().apply { putLong("ARG_SKY_ID", 9100001) } })
        val gated = BrightcoveVideo(BrightcoveCredentials("1", null), BrightcoveVideoInfo("ref", "brightcove-sport-gb", null, null, false),
            BrightcoveVideoDetails("Goal", null, null, null, true), true, false, "0", "")
        // The handler is built with the tab and 0 and invoked with the video and 0. The test
        // relies only on the dialog that follows, not on any playback.
        MatchVideoPlaybackHandler(tab, 0).invoke(gated, 0)
        // getLatestDialog is null until a dialog has been shown, which is why the wait uses a safe
        // call. The assertion after it states the outcome explicitly.
        host.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
