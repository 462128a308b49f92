/*
 * Drives a Brightcove player view for one video: setup stores the callbacks and view, wires player
 * events, optionally attaches an IMA ad component, then asks the catalog for the video by
 * reference id and adds and starts it once found. pause and play act on both the content and any
 * ad in progress, and release tears everything down. The view and ad component fields are shared
 * state that setup fills and release clears, so pause and play only have an effect between those
 * two calls.
 */
package com.welravel.fbscore.video.providers.brightcove

import android.util.Log
import app.video.VideoEventListener
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.welravel.fbscore.video.BrightcoveUnsupportedLocationException
import com.welravel.fbscore.video.BrightcoveVideoUnavailableException
import com.welravel.fbscore.video.ICScoresVideo
import com.welravel.fbscore.video.VideoHelper
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

class BrightcoveVideoHelper : VideoHelper<BrightcoveVideo, BrightcoveExoPlayerVideoView> {

    /**
     * Null before setup and again after release; every other method reaches the player through
     * this field.
     */
    var videoView: BrightcoveExoPlayerVideoView? = null
    /**
     * Non-null only when setup ran with ads enabled for a non-sensitive video, so ad pause, play
     * and stop steps are skipped otherwise.
     */
    var imaComponent: GoogleIMAComponent? = null

    var successCallback: (Any?) -> Unit = {}
    /**
     * Receives BrightcoveUnsupportedLocationException or BrightcoveVideoUnavailableException from
     * catalog errors; release resets it to a no-op, so a catalog reply arriving later reaches
     * nothing.
     */
    var errorCallback: (Throwable) -> Unit = {}

    /**
     * Both steps are null-safe, so calling before setup or after release does nothing.
     */
    fun pause() {
        videoView?.pause()
        imaComponent?.apply {
            videoAdPlayer?.apply {
                currentAdMediaInfo?.let { pauseAd(it) }
            }
        }
    }

    /**
     * With a timeMs the view seeks first, so playback resumes at that position; null resumes where
     * it stopped. A current ad is resumed before the content view starts.
     */
    fun play(timeMs: Int?) {
        timeMs?.let {
            videoView?.seekTo(it)
        }
        imaComponent?.apply {
            videoAdPlayer?.apply {
                currentAdMediaInfo?.let { playAd(it) }
            }
        }
        videoView?.start()
    }

    fun setup(
        video: BrightcoveVideo,
        videoView: BrightcoveExoPlayerVideoView,
        adsEnabled: Boolean,
        successCallback: (Any?) -> Unit,
        errorCallback: (Throwable) -> Unit
    ) {
        val credentials = video.credentials
        val info = video.info

        this.successCallback = successCallback
        this.errorCallback = errorCallback

        this.videoView = videoView
        // Initialization is finished before listeners are attached, and the view takes focus once
        // a video has been set.
        videoView.apply {
            finishInitialization()
            videoView.eventEmitter?.on("didSetVideo") { videoView.requestFocus() }
            videoView.eventEmitter?.on("enterFullScreen", VideoEventListener(this@BrightcoveVideoHelper, video, 0))
            videoView.eventEmitter
                ?.on("closedCaptioningError") { event -> Log.e("BrightcoveVideoHelper", "closedCaptioningError: $event") }
            videoView.eventEmitter?.on("exitFullScreen", VideoEventListener(this@BrightcoveVideoHelper, video, 1))

            // Closed captions start off.
            setClosedCaptioningEnabled(false)

            videoView.eventEmitter?.on("captionsLanguages") { event -> Log.d("BrightcoveVideoHelper", "$event") }
        }

        // Ads are wired only when requested and the video is not sensitive.
        if (adsEnabled && !info.sensitive) {
            // Each ad request event gets a single IMA request for the info's ad tag and is then
            // answered so the player can continue.
            this.videoView?.eventEmitter?.on("adsRequestForVideo") { event ->
                val adsRequest = ImaSdkFactory.getInstance().createAdsRequest()
                adsRequest.adTagUrl = info.adTag
                event.properties[GoogleIMAComponent.ADS_REQUESTS] = arrayListOf(adsRequest)
                this@BrightcoveVideoHelper.videoView?.eventEmitter?.respond(event)
            }
            this.videoView?.eventEmitter?.on("didFailToPlayAd") { event -> Log.d("BrightcoveVideoHelper", "$event") }
            this.videoView?.eventEmitter?.on("adStarted") { event -> Log.d("BrightcoveVideoHelper", "$event") }
            this.videoView?.eventEmitter?.on("adResumed") { event -> Log.d("BrightcoveVideoHelper", "$event") }
            this.videoView?.eventEmitter?.on("adCompleted") { event -> Log.d("BrightcoveVideoHelper", "$event") }
            this.videoView?.eventEmitter?.on("adError") { event -> Log.d("BrightcoveVideoHelper", "$event") }
            this.videoView?.let {
                val builder = GoogleIMAComponent.Builder(it, it.eventEmitter)
                builder.setUseAdRules(true)
                imaComponent = builder.build()
            }
        } else {
            // Drops any component from an earlier setup so later ad controls do not reach it.
            imaComponent = null
        }
        val accountId = credentials.accountId

        val catalog = Catalog.Builder(videoView.eventEmitter, accountId).build()
        videoView.analytics.apply {
            setAccount(accountId)
            destination = "https://media-player.example"
        }

        val referenceId = info.referenceId
        // Assigned inside apply, whose block runs exactly once, so the val is definitely
        // initialized before the catalog lookup uses it.
        val config: HttpRequestConfig
        HttpRequestConfig.Builder()
            .addRequestHeader("Referer", "https://media-player.example")
            .addRequestHeader("Origin", "https://media-player.example").apply {
                // The authorization token is attached only when the credentials carry one.
                credentials.videoToken?.let {
                    setBrightcoveAuthorizationToken(it)
                }
                config = build()
            }
        catalog.findVideoByReferenceID(
            referenceId,
            config,
            object : VideoListener() {
                // Caption sources are stripped before adding; the view is read from the field, so
                // a reply after release finds null and does nothing.
                override fun onVideo(video: Video) {
                    video.properties.remove("captionSources")
                    this@BrightcoveVideoHelper.videoView?.add(video)
                    this@BrightcoveVideoHelper.videoView?.start()
                }

                override fun onError(errors: MutableList<CatalogError>) {
                    super.onError(errors)
                    // Logs one analytics event per error, formatted as code and subcode separated
                    // by a dash.
                    errors.forEach {
                        ICScoresVideo.analyticsEventLogger?.invoke(
                            "video_listing_playback",
                            mapOf("brightcove_player_error_code" to "${it.catalogErrorCode} - ${it.catalogErrorSubcode}")
                        )
                    }
                    // Any error coded ACCESS_DENIED yields the unsupported-location exception; a
                    // list with only other codes, or an empty list, yields the unavailable
                    // exception.
                    this@BrightcoveVideoHelper.errorCallback.invoke(
                        errors.any {
                            it.catalogErrorCode == "ACCESS_DENIED"
                        }.takeIf {
                            it == true
                        }?.let {
                            BrightcoveUnsupportedLocationException()
                        } ?: BrightcoveVideoUnavailableException()
                    )

                    Log.e("BrightcoveVideoHelper", "onError: $errors")
                }
            }
        )
    }

    /**
     * Callbacks are cleared first, a current ad is stopped and the destroy events are emitted
     * while the view is still held, then listeners are removed and both fields nulled; a second
     * call only resets the callbacks.
     */
    fun release() {
        errorCallback = {}
        successCallback = {}
        imaComponent?.apply {
            videoAdPlayer?.apply {
                currentAdMediaInfo?.let { stopAd(it) }
            }
        }
        videoView?.apply {
            eventEmitter?.emit("activityDestroyed")
            eventEmitter?.emit("fragmentDestroyed")
        }
        imaComponent?.apply {
            removeListeners()
            this@BrightcoveVideoHelper.imaComponent = null
        }
        videoView?.apply {
            stopPlayback()
            clear()
            brightcoveMediaController?.removeListeners()
            removeListeners()
            this@BrightcoveVideoHelper.videoView = null
        }
    }
}
