package com.welravel.fbscore.video

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoHelper

/**
 * A simple full-screen video activity.
 *
 * @param VIDEO which video implementation is returned by the video provider, e.g. [BrightcoveVideo]
 * @param VIEW which view implementation is given by the video provider as a player view which must
 * inherit from [View], e.g. [BrightcoveExoPlayerVideoView]
 */
abstract class VideoActivity<VIDEO : Video, VIEW : View> : AppCompatActivity() {
    /**
     * The instance of the video helper for controlling playback.
     */
    abstract val videoHelper: BrightcoveVideoHelper

    /**
     * Hides the system bars and keeps the screen on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or // Bars reappear only temporarily on swipe
                View.SYSTEM_UI_FLAG_FULLSCREEN or // Hide the status bar
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide the nav bar

        // Keep the screen on when playing the video
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * Calls related lifecycle methods to properly manage the video if required.
     */
    final override fun onDestroy() {
        super.onDestroy()
        // Release runs after super.onDestroy, and being final, subclasses cannot skip it.
        videoHelper.release()
    }

    /**
     * Calls related lifecycle methods to properly manage the video if required.
     */
    final override fun onPause() {
        super.onPause()
        // Final, so subclasses cannot skip pausing the video when the activity leaves the
        // foreground.
        videoHelper.pause()
    }

    /**
     * Calls related lifecycle methods to properly manage the video if required.
     */
    final override fun onResume() {
        super.onResume()
        // Called with no seek time on every resume, including the first one after onCreate.
        videoHelper.play(null)
    }
}
