// Stand-in for ExoPlayer 2's PlayerView (exoplayer-ui is served only from Google's repository), reached only
// from the Velmenix player: a FrameLayout holding the SurfaceView that video would be drawn on.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;

    public PlayerView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }
}
