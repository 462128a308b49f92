/*
 * Parcelable Brightcove video metadata that satisfies VideoDetails by exposing the optional
 * thumbnail file reference as a non-null string and reporting every item as not live; playable is
 * a plain flag that makePlayable can switch on.
 */
package com.welravel.fbscore.video.providers.brightcove

import android.os.Parcelable
import com.welravel.fbscore.video.VideoDetails
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrightcoveVideoDetails(
    override val headline: String,
    val thumbnailFileReference: String?,
    val date: LocalDateTime?,
    override val duration: Int?,
    val playable: Boolean
) : VideoDetails, Parcelable {

    /**
     * The thumbnail reference is the thumbnail file reference, empty when missing; Brightcove
     * videos here are never live.
     */
    override val thumbnailReference: String
        get() = thumbnailFileReference.orEmpty()

    override val isLive: Boolean
        get() = false

    companion object {
        /**
         * Builds a new instance with every field copied from details and playable forced to true;
         * the argument itself is left unchanged, so callers must keep the returned value.
         */
        fun makePlayable(details: BrightcoveVideoDetails): BrightcoveVideoDetails {
            return BrightcoveVideoDetails(
                headline = details.headline,
                thumbnailFileReference = details.thumbnailFileReference,
                date = details.date,
                duration = details.duration,
                playable = true
            )
        }
    }
}
