/*
 * Tests the Video tab's list inside ScreenHost and the full-screen BrightcoveVideoActivity on its
 * own. In the list test a row is found by stable id, tapped, and the inline player and the events
 * it recorded are checked. The activity tests build the player from createIntent with a video made
 * by a small helper. They then check the result extras on exit, or the error view and close button
 * for an unavailable video.
 */
package com.welravel.fbscore.features.video

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.welravel.fbscore.R
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.welravel.fbscore.common.viewholders.EditorialLoadingVideoViewHolder
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.video.brightcove.BrightcoveViewHolder
import com.welravel.fbscore.video.providers.brightcove.BrightcoveCredentials
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoActivity
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Video tab's list in the app (inline play) and the full-screen player's result. */
@RunWith(RobolectricTestRunner::class)
class VideoScreenTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    /**
     * Only the reference id varies. The result test compares the returned parcelable with this
     * object through equals.
     */
    private fun video(referenceId: String) = BrightcoveVideo(
        BrightcoveCredentials("acc", null), BrightcoveVideoInfo(referenceId, "brightcove-sport-gb", null, null, false),
        BrightcoveVideoDetails("Goal", null, null, 212, true), false, false, "0", ""
    )

    @Test
    fun tapPlaysInlineWithTheGoogleVendorAccepted() {
        // the Google vendor accepted in the consent (the stored flag) gates no video
        val prefs = host.app.getSharedPreferences(host.app.getString(R.string.default_preferences_file), 0)
        prefs.edit().putBoolean("PREF_GOOGLE_ACCEPTED_VENDOR", true).commit()
        // The basket id argument picks the listing the fragment loads.
        val fragment = host.show(VideoFragment().apply { arguments = bundleOf("ARG_BASKET_ID" to "video-football") })
        val list = fragment.binding!!.videosList
        val adapter = list.adapter as MixedVideoListAdapter
        host.waitFor { adapter.currentList.size > 3 }
        // Looks a row up by stableId, scrolls to it and waits until its holder is bound.
        fun holderOf(id: String): BrightcoveViewHolder {
            val position = adapter.currentList.indexOfFirst { it.stableId == id }
            list.scrollToPosition(position)
            host.waitFor { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position) as BrightcoveViewHolder
        }

        val holder = holderOf("6300000101")
        holder.binding.editorialItem.root.performClick()
        // One child in the container means the tap attached the inline player.
        host.waitFor { holder.binding.playerContainer.childCount == 1 }
        val player = holder.binding.playerContainer.getChildAt(0) as BrightcoveExoPlayerVideoView
        assertTrue(player.isPlaying)
        // containsAll ignores the order of the recorded event names and any further events.
        assertTrue(player.eventEmitter.emitted.containsAll(listOf("didSetVideo", "adsRequestForVideo", "didPlay")))
        assertEquals(View.INVISIBLE, holder.binding.editorialItem.root.visibility)
    }

    @Test
    fun loadingListShowsItsPlaceholderRows() {
        val loading = MixedVideoListAdapter.Item.LoadingVideo.LOADING
        // The holder is built straight from the adapter with no-op click handlers, using the
        // loading item's view type.
        val holder = MixedVideoListAdapter({ _, _ -> }, { _, _ -> }).onCreateViewHolder(FrameLayout(host.activity), loading.viewType)
        assertTrue(holder is EditorialLoadingVideoViewHolder)
    }

    @Test
    fun fullScreenPlayerReturnsTheVideoAndItsPosition() {
        val video = video("6300000101")
        // setup takes the activity through create, start and resume; the player is asked to start
        // at 5000 ms.
        val activity = Robolectric.buildActivity(
            BrightcoveVideoActivity::class.java, BrightcoveVideoActivity.createIntent(host.app, video, 5000, false)
        ).setup().get()
        val player = activity.binding.videoView
        assertTrue(player.isPlaying)
        // exitFullScreen finishes the activity with the video and its time as the result.
        player.eventEmitter.emit("exitFullScreen")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(video, result.getParcelableExtra("VIDEO_RESULT_VIDEO_EXTRA"))
        // The -1 default tells a missing extra apart from the expected 5000.
        assertEquals(5000, result.getIntExtra("VIDEO_RESULT_TIME_EXTRA", -1))
    }

    @Test
    fun fullScreenPlayerShowsAnUnavailableVideoWithAWayOut() {
        // The true flag and the "blocked-1" reference lead to the error view rather than playback.
        val activity = Robolectric.buildActivity(
            BrightcoveVideoActivity::class.java, BrightcoveVideoActivity.createIntent(host.app, video("blocked-1"), 0, true)
        ).setup().get()
        assertEquals(View.VISIBLE, activity.binding.errorBinding.root.visibility)
        assertEquals(activity.getString(2131951695), activity.binding.errorBinding.errorTitle.text)
        // The close button is the way out and finishes the activity.
        activity.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
