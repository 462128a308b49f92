package com.welravel.fbscore.video

/**
 * A general interface for use by the video-related view holders or [VideoActivity] to be able to
 * get information from the associated video.
 */
interface VideoDetails {
    /**
     * A bold heading for the video.
     */
    val headline: String

    /**
     * The file reference of the video's thumbnail image.
     */
    val thumbnailReference: String

    /**
     * How long the video lasts for, if known.
     */
    val duration: Int?

    /**
     * Whether the video is a live video.
     */
    val isLive: Boolean
}
