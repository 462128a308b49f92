package com.welravel.fbscore.video

import android.os.Parcelable

/**
 * Represents what an object has to implement to be considered a "Video" inside of the context of
 * the Video engine. Implementations have to be Parcelable.
 */
interface Video : Parcelable {

    /**
     * A unique identifier of this video.
     */
    val id: String

    /**
     * The credentials required to retrieve this video.
     */
    val credentials: VideoCredentials

    /**
     * General information on the video.
     */
    val info: VideoInfo

    /**
     * Information on how the video should be presented, particularly the text.
     */
    val details: VideoDetails

    /**
     * Flag to indicate if this video is protected.
     */
    val requiresAuthentication: Boolean
}
