package com.welravel.digitalcontentsdk.video.velmenix.ui;

import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.ha;
import com.velmenix.android.j.g_2;

/**
 * Layout controller that switches between inline and fullscreen controls (used when the fullscreen button shows).
 */
public class VelmenixPlayerLayoutController extends g_2 {
    public VelmenixPlayerLayoutController(VelmenixPlayerLayout layout, ha player, g_2.b_2 defaultControls) {
        super(layout, player, defaultControls);
    }
}
