package com.welravel.fbscore.video.providers.brightcove

import com.welravel.fbscore.video.Video
import kotlinx.parcelize.Parcelize

/**
 * Implementation of [Video] for the Brightcove video provider.
 * @param credentials the information required for playing a Brightcove video
 * @param info general information on the video
 * @param details the presentation details of the video
 * @param requiresAuthentication whether the video may only be played after authentication
 * @param isGoogleAcceptedVendor whether Google is an accepted vendor in the provided
 * [gdprConsent] value
 * @param gdprApplies whether GDPR applies to the provided [gdprConsent] value
 * @param gdprConsent the GDPR consent string
 */
@Parcelize
data class BrightcoveVideo(
    override val credentials: BrightcoveCredentials,
    override val info: BrightcoveVideoInfo,
    override val details: BrightcoveVideoDetails,
    override val requiresAuthentication: Boolean,
    val isGoogleAcceptedVendor: Boolean,
    val gdprApplies: String,
    val gdprConsent: String
) : Video {
    /**
     * The id is the info's referenceId, so two videos with the same reference share an id.
     */
    override val id: String
        get() = info.referenceId

    companion object {
        @JvmStatic
        fun copyWithDetails(
            video: BrightcoveVideo,
            details: BrightcoveVideoDetails
        ): BrightcoveVideo {
            // All fields but details come from video; the credentials object is shared, so its
            // mutable videoToken changes for both.
            return BrightcoveVideo(
                video.credentials,
                video.info,
                details,
                video.requiresAuthentication,
                video.isGoogleAcceptedVendor,
                video.gdprApplies,
                video.gdprConsent
            )
        }
    }
}
