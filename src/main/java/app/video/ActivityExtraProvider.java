/*
 * Reads values from a BrightcoveVideoActivity's launch Intent as a no-argument function. Variant 0
 * returns the BrightcoveVideo parcelable under VIDEO_KEY, and any other variant returns the
 * boolean under SHOULD_SHOW_ADS_KEY.
 */
package app.video;

import android.os.Parcelable;

import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo;
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityExtraProvider implements Function0 {
    public final int variant;
    public final BrightcoveVideoActivity activity;

    public ActivityExtraProvider(BrightcoveVideoActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Parcelable parcelableExtra = this.activity.getIntent().getParcelableExtra("VIDEO_KEY");
                    if (parcelableExtra == null) {
                        // A missing extra fails at once instead of yielding null, while a
                        // parcelable of another type fails the cast below with ClassCastException.
                        throw new IllegalArgumentException("Required value was null.");
                    } else {
                        return (BrightcoveVideo) parcelableExtra;
                    }
                }
            default:
                // Returns true when the extra is absent, boxed as Boolean.
                return this.activity.getIntent().getBooleanExtra("SHOULD_SHOW_ADS_KEY", true);
        }
    }

}
