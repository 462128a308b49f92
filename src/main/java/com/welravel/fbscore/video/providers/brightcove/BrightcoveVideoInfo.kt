/*
 * Parcelable Brightcove video data: the catalog reference id, the ad tag, and a sensitive flag
 * that suppresses ads.
 */
package com.welravel.fbscore.video.providers.brightcove

import android.os.Parcelable
import com.welravel.fbscore.video.VideoInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrightcoveVideoInfo(
    val referenceId: String,
    val originatorHandle: String,
    val cmsId: String?,
    val adTag: String?,
    val sensitive: Boolean
) : VideoInfo, Parcelable
