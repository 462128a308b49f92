/*
 * Plays one Brightcove video inline inside a list item. bindVideo builds a new player view, puts
 * it into playerContainer over the hidden editorial item, sets up the helper and starts playback.
 * stopVideo reverses this: it pauses, removes the player view and shows the editorial item again.
 * Each bindVideo should be matched by a stopVideo before the next bind.
 */
package com.welravel.fbscore.features.video.brightcove

import android.view.View
import androidx.core.view.children
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutVideoItemBrightcoveBinding
import com.welravel.fbscore.video.InlineVideoViewHolder
import com.welravel.fbscore.video.Video
import video.brightcove.holder.BrightcoveHolderCallback
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoHelper
import com.belralin.icutils.utils.setVisible

class BrightcoveViewHolder(
    val binding: LayoutVideoItemBrightcoveBinding,
    parentId: Int,
    onVideoStartCallback: (Video, Int) -> Unit,
    onVideoFullscreenCallback: (Video, Int) -> Unit
) : InlineVideoViewHolder<BrightcoveVideo, BrightcoveExoPlayerVideoView>(binding.root) {

    override val videoHelper: BrightcoveVideoHelper = BrightcoveVideoHelper()

    val onVideoFullscreenCallback = onVideoFullscreenCallback
    val onVideoStartCallback = onVideoStartCallback

    init {
        // parentId is stored on the root under R.id.view_type so it can be read back from the
        // view.
        binding.root.setTag(R.id.view_type, parentId)
    }

    override fun stopVideo() {
        videoHelper.pause()

        with(binding) {
            // Only the first player view found is removed. A second bindVideo without a stop would
            // leave one behind.
            playerContainer.children
                .firstOrNull { it is BrightcoveExoPlayerVideoView }
                ?.let {
                    playerContainer.removeView(it)
                }
            // Restores the state before binding: the preview is visible and the error view hidden.
            editorialItem.root.visibility = View.VISIBLE
            videoError.root.setVisible(false, false)
        }
    }

    /**
     * Playback restarts from the given position through play(millis).
     */
    override fun seekTo(millis: Int) {
        videoHelper.play(millis)
    }

    override fun bindVideo(video: BrightcoveVideo) = with(binding) {
        val playerView = BrightcoveExoPlayerVideoView(root.context).apply {
            // A generated id gives each new player view its own id.
            id = View.generateViewId()
            setBackgroundColor(resources.getColor(R.color.color_video_item_background, null))
            keepScreenOn = true
        }

        playerContainer.addView(playerView)
        // INVISIBLE rather than GONE keeps the editorial item's layout space, so the cell does not
        // change size under the player.
        editorialItem.root.visibility = View.INVISIBLE
        videoError.root.setVisible(false, false)

        // Going full screen hands the video and its position on; a load error shows the error
        // view.
        videoHelper.setup(
            video = video,
            videoView = playerView,
            adsEnabled = true,
            successCallback = BrightcoveHolderCallback(this@BrightcoveViewHolder, 0),
            errorCallback = BrightcoveHolderCallback(this@BrightcoveViewHolder, 1)
        )
        // Plays with no position given, unlike seekTo, which passes one.
        videoHelper.play(null)
    }

    companion object
}
