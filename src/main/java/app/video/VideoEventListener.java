/*
 * Brightcove EventListener that reports one fixed video to the helper's success callback whenever
 * an event arrives. Both variant branches do the same, so the variant has no effect.
 */
package app.video;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo;
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoHelper;

public final class VideoEventListener implements EventListener {
    public final int variant;
    public final BrightcoveVideoHelper helper;
    public final BrightcoveVideo video;

    public VideoEventListener(BrightcoveVideoHelper helper, BrightcoveVideo video, int variant) {
        this.variant = variant;
        this.helper = helper;
        this.video = video;
    }

    @Override
    public void processEvent(Event it) {
        switch (variant) {
            case 0:
                {
                    // The callback runs before the event is consumed, so if it throws,
                    // preventDefault and stopPropagation are never reached and the event keeps its
                    // default handling and propagation.
                    helper.getSuccessCallback().invoke(video);
                    it.preventDefault();
                    it.stopPropagation();
                    return;
                }
            default:
                {
                    helper.getSuccessCallback().invoke(video);
                    it.preventDefault();
                    it.stopPropagation();
                    return;
                }
        }
    }

}
