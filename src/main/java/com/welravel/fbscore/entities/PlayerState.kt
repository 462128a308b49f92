/*
 * Models a video player's status as a sealed set of states, each fixing its own state string and
 * carrying the video ID; only Failed and Restricted can carry a message resource.
 */
package com.welravel.fbscore.entities

import androidx.annotation.StringRes
import com.welravel.fbscore.R

sealed class PlayerState(val state: String, open val videoId: String, @StringRes open val messageResId: Int?) {
    data class Ready(override val videoId: String) : PlayerState("ready", videoId, null)
    data class Loading(override val videoId: String) : PlayerState("loading", videoId, null)
    data class Failed(override val videoId: String, override val messageResId: Int?) : PlayerState("failed", videoId, messageResId)
    data class Restricted(override val videoId: String) : PlayerState("restricted", videoId, R.string.video_play_restricted)
}
