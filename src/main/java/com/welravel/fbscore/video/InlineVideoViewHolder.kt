package com.welravel.fbscore.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoHelper

/**
 * Whatever VIDEO and VIEW are, playback control goes through a BrightcoveVideoHelper.
 */
abstract class InlineVideoViewHolder<VIDEO : Video, VIEW : View>(root: View) :
    RecyclerView.ViewHolder(root) {

    /**
     * Controls the playback of the provided video.
     */
    abstract val videoHelper: BrightcoveVideoHelper

    /**
     * Binds the [VIDEO] type to provide the data to this holder class for display.
     * @param video the data that needs to be bound to the holder
     */
    abstract fun bindVideo(video: VIDEO)

    /**
     * Seeks the video to the provided position.
     *
     * @param position when to seek the video to in the playback
     */
    abstract fun seekTo(position: Int)

    /**
     * Pauses the running video.
     */
    open fun stopVideo() {
        // Pauses only; the helper is not released here.
        videoHelper.pause()
    }
}
