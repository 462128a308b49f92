package com.welravel.digitalcontentsdk.video.velmenix.ui;

import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.ha;
import com.velmenix.android.j.g_2;

/**
 * Layout controller for a player that stays in one mode (no fullscreen button).
 */
public class OptimizedVelmenixPlayerLayoutController extends g_2 {
    public OptimizedVelmenixPlayerLayoutController(VelmenixPlayerLayout layout, ha player, g_2.b_2 defaultControls) {
        super(layout, player, defaultControls);
    }
}
