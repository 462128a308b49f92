package app.video

import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoHelper
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

/**
 * This class checks if required ID's for DFP ad are set and if found it will request an ad.
 * Otherwise, it will return the video only and video will not display an ad.
 */
class AdsRequestEventListener(
    val helper: BrightcoveVideoHelper,
    val cmsId: String?,
    val adUnit: String?,
    val gdprEnabled: Boolean,
    val gdprApplies: String,
    val gdprConsent: String,
    val videoId: String
) : EventListener {

    override fun processEvent(event: Event) {
        val request = ImaSdkFactory.getInstance().createAdsRequest()
        // Both cmsId and adUnit are required; if either is null the request carries no ad tag and
        // the video plays without an ad.
        if (cmsId != null && adUnit != null) {
            // Construct a DFP ad tag url which sends the ad request details to Google DFP.
            val dfpAdTag = buildString {
                append("https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&")
                append("iu=$adUnit&")
                append("impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&url=[referrer_url]&description_url=https%3A%2F%2Fwww.publisher.example&correlator=[timestamp]&")
                append("cmsid=$cmsId&")
                append("vid=$videoId&")
                append("cust_params=player%3Dbrightcove&")
                // With GDPR enabled the consent values are sent and npa=0; otherwise npa=1 asks
                // for non-personalised ads.
                if (gdprEnabled) {
                    append("gdpr=$gdprApplies&")
                    append("gdpr_consent=$gdprConsent&")
                    // The npa parameter comes last, so the URL ends without a trailing ampersand.
                    append("npa=0")
                } else {
                    append("npa=1")
                }
            }
            request.adTagUrl = dfpAdTag
        }

        // Create an updated Request Ads event by adding a list of ad requests to the event then
        // send it to the Ima requester in the video view
        event.properties[GoogleIMAComponent.ADS_REQUESTS] = arrayListOf(request)
        // The event is answered even without an ad tag so playback can continue, and it is dropped
        // when there is no video view.
        helper.videoView?.eventEmitter?.respond(event)
    }
}
