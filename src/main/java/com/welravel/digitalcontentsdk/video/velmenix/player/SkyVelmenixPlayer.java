/*
 * Extends ha only to keep the video SurfaceView that addVideoView receives, expose it through
 * getMySurfaceView and mark it as a media overlay. All three constructors pass their arguments
 * straight to ha's.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import android.view.SurfaceView;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velmenix.android.ha;
import com.velmenix.android.ta;
import com.velmenix.android.w;

public class SkyVelmenixPlayer extends ha {

    private SurfaceView mySurfaceView;

    public SkyVelmenixPlayer(String pCode, ta pbUrls) {
        super(pCode, pbUrls);
    }

    /**
     * The view must be an ExoPlayer PlayerView whose video surface is a SurfaceView, or the casts
     * throw ClassCastException. The reference is taken before super.addVideoView runs, and the
     * overlay flag is set after it.
     */
    @Override
    public void addVideoView(View view) {
        // keep a reference to the video surface
        mySurfaceView = (SurfaceView) ((PlayerView) view).getVideoSurfaceView();
        super.addVideoView(view);

        mySurfaceView.setZOrderMediaOverlay(true);
    }

    /**
     * Returns null until addVideoView has run.
     */
    public View getMySurfaceView() {
        return mySurfaceView;
    }

    public SkyVelmenixPlayer(String pCode, ta pbUrls, com.velmenix.android.d.e_2 options) {
        super(pCode, pbUrls, options);
    }

    public SkyVelmenixPlayer(String pCode, ta pbUrls, w tokenGenerator, com.velmenix.android.d.e_2 options) {
        super(pCode, pbUrls, tokenGenerator, options);
    }
}
