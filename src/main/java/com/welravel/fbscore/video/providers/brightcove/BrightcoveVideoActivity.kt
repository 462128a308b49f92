/*
 * Plays a Brightcove video full screen. onCreate inflates the layout, then hands the video, its
 * player view, the ads flag and two activity callbacks to BrightcoveVideoHelper. It then starts
 * playback at the time passed in the intent. The base class pauses, plays and releases the same
 * helper across the lifecycle. Back press returns the video and the position reached as an OK
 * result, and createIntent builds the launching intent.
 */
package com.welravel.fbscore.video.providers.brightcove

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.video.ActivityExtraProvider
import app.video.BrightcoveActivityCallback
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.welravel.fbscore.video.VideoActivity
import com.welravel.fbscore.video.databinding.ActivityBrightcoveVideoBinding

/**
 * Full-screen activity playing a [BrightcoveVideo].
 */
class BrightcoveVideoActivity : VideoActivity<BrightcoveVideo, BrightcoveExoPlayerVideoView>() {
    override val videoHelper = BrightcoveVideoHelper()
    /**
     * Resolved once, on first access, which is the setup call in onCreate.
     */
    private val video: BrightcoveVideo by lazy { ActivityExtraProvider(this, 0).invoke() as BrightcoveVideo }
    private val shouldShowAds: Boolean by lazy { ActivityExtraProvider(this, 1).invoke() as Boolean }

    /**
     * Set in onCreate, so reading it earlier throws.
     */
    lateinit var binding: ActivityBrightcoveVideoBinding

    override fun onBackPressed() {
        // Hand the video and the reached playback position back to the caller
        val result = Intent()
        result.putExtra("VIDEO_RESULT_VIDEO_EXTRA", video)
        result.putExtra("VIDEO_RESULT_TIME_EXTRA", videoHelper.videoView?.currentPosition)
        setResult(RESULT_OK, result)

        // Finishing directly, not through super, closes the activity with the result set above.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrightcoveVideoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Leaving full screen hands the video and its position back; a load error shows the
        // error view with a close button.
        videoHelper.setup(
            video = video,
            videoView = binding.videoView,
            adsEnabled = shouldShowAds,
            successCallback = BrightcoveActivityCallback(this, 0),
            errorCallback = BrightcoveActivityCallback(this, 1)
        )

        // A missing TIME_KEY starts playback at 0 ms, and the base onResume calls play(null) after
        // this.
        videoHelper.play(
            timeMs = intent.getIntExtra("TIME_KEY", DEFAULT_TIME)
        )
    }

    companion object {
        private const val DEFAULT_TIME: Int = 0

        fun createIntent(
            context: Context,
            video: BrightcoveVideo,
            timeToSeekTo: Int?,
            showAds: Boolean
        ): Intent {
            return Intent(context, BrightcoveVideoActivity::class.java).apply {
                putExtra("VIDEO_KEY", video)
                putExtra("TIME_KEY", timeToSeekTo)
                putExtra("SHOULD_SHOW_ADS_KEY", showAds)
            }
        }
    }
}
