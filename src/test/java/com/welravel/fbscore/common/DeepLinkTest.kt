/*
 * Checks how DeepLink.fromIntent maps a URI plus an intent action to a DeepLink case. Each link
 * form yields its type with parsed fields. Fields that fail to parse become null or false, unknown
 * hosts give null, and a non-VIEW action gives null even for a valid link.
 */
package com.welravel.fbscore.common

import android.content.Intent
import android.net.Uri
import com.welravel.fbscore.video.VideoOriginator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * Defaults to ACTION_VIEW, the action StartHost.launch uses for links.
     */
    private fun link(s: String, action: String = Intent.ACTION_VIEW) = DeepLink.fromIntent(Uri.parse(s), action)

    @Test
    fun eachLinkFormGivesItsDeepLink() {
        assertEquals(DeepLink.OptaMatch(2001001), link("ssfsc://opta-match/2001001"))
        assertEquals(DeepLink.SkyMatch(9100001), link("ssfsc://match/9100001"))
        assertEquals(DeepLink.Article(42), link("ssfsc://article/42"))
        // "TRUE" parses as true, and originator "brightcove-sport-gb" maps to BRIGHTCOVE.
        assertEquals(DeepLink.Video("v7", true, VideoOriginator.BRIGHTCOVE),
            link("ssfsc://video?videoId=v7&gated=TRUE&originator=brightcove-sport-gb"))
        assertEquals(DeepLink.SkyIdRedirect("abc", null), link("fbapp://sports.example/auth?code=abc"))
    }

    @Test
    fun malformedOrForeignLinksGiveNoIdOrNothing() {
        assertEquals(DeepLink.SkyMatch(null), link("ssfsc://match/not-a-number"))
        // A missing videoId gives null, a missing gated gives false, and an unknown originator
        // gives null.
        assertEquals(DeepLink.Video(null, false, null), link("ssfsc://video?originator=unknown"))
        assertNull(link("ssfsc://unknown/1"))
        assertNull(link("ssfsc://match/1", Intent.ACTION_MAIN))
    }
}
