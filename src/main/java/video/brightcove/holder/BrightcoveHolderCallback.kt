/*
 * Reacts to the outcome of a video load inside a view holder, with the integer kind fixed at
 * construction deciding how the argument is read. A success hands the video and position to the
 * holder's fullscreen callback; a failure reveals the holder's error view, and unlike the activity
 * callback offers no close button.
 */
package video.brightcove.holder

import com.welravel.fbscore.R
import com.welravel.fbscore.features.video.brightcove.BrightcoveViewHolder
import com.welravel.fbscore.video.BrightcoveUnsupportedLocationException
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.belralin.icutils.utils.visible

// Kind 0 passes the video and its playback position on; any other kind shows the error view.
class BrightcoveHolderCallback(val holder: BrightcoveViewHolder, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val video = it as BrightcoveVideo
                // Position falls back to 0 when the helper has no video view; the cast above
                // throws if the argument is not a BrightcoveVideo.
                holder.onVideoFullscreenCallback(video, holder.videoHelper.videoView?.currentPosition ?: 0)
            }
            else -> {
                val throwable = it as Throwable
                holder.binding.apply {
                    // Strings below are resolved through this root view's context.
                    val root = rootView
                    videoError.rootView.visible(true, false)
                    val unsupported = throwable is BrightcoveUnsupportedLocationException
                    videoError.errorMessage.text = when {
                        unsupported -> root.context.getString(R.string.video_error_geo_message)
                        else -> root.context.getString(R.string.video_error_message)
                    }
                    videoError.errorTitle.text = when {
                        unsupported -> root.context.getString(R.string.video_error_geo_title)
                        else -> root.context.getString(R.string.video_error_title)
                    }
                }
            }
        }
    }
}
