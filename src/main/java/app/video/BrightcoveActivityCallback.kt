/*
 * Turns the outcome of a video load into activity behaviour, with the integer kind fixed at
 * construction deciding how the single argument is read. A success ends the activity with an OK
 * result carrying the video and its playback position; a failure keeps the activity open and shows
 * the error view with a close button.
 */
package app.video

import android.app.Activity
import android.content.Intent
import android.view.View
import com.welravel.fbscore.R
import com.welravel.fbscore.video.BrightcoveUnsupportedLocationException
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoActivity

// Kind 0 returns the video and its playback position as the activity result; any other kind shows the error view.
class BrightcoveActivityCallback(val activity: BrightcoveVideoActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a BrightcoveVideo here and a Throwable in the other branch;
                // either cast throws on anything else, including null.
                val video = it as BrightcoveVideo
                Intent().apply {
                    putExtra(
                        "VIDEO_RESULT_VIDEO_EXTRA",
                        video
                    )
                    // Null when the helper has no video view, unlike the holder callback, which
                    // falls back to 0.
                    putExtra(
                        "VIDEO_RESULT_TIME_EXTRA",
                        activity.videoHelper.videoView?.currentPosition
                    )
                    // Set before finish so the caller receives this Intent.
                    activity.setResult(Activity.RESULT_OK, this)
                }
                activity.finish()
            }
            else -> {
                val throwable = it as Throwable
                activity.binding.apply {
                    errorBinding.rootView.visibility = View.VISIBLE
                    // Computed once so the message and title always come from the same geo or
                    // generic pair.
                    val unsupported = throwable is BrightcoveUnsupportedLocationException
                    errorBinding.errorMessage.text = when {
                        unsupported -> activity.getString(R.string.video_error_geo_message)
                        else -> activity.getString(R.string.video_error_message)
                    }
                    errorBinding.errorTitle.text = when {
                        unsupported -> activity.getString(R.string.video_error_geo_title)
                        else -> activity.getString(R.string.video_error_title)
                    }
                    closeButton.apply {
                        visibility = View.VISIBLE
                        // finishes the activity, as NavigationClickListener's default branch does
                        setOnClickListener { activity.finish() }
                    }
                }
            }
        }
    }
}
