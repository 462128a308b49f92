/*
 * Lets PlayerController obtain a ha for a layout and params without knowing how it is built.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.ha;

/**
 * Base interface for creating Velmenix players
 */
public interface PlayerFactory {

    ha createPlayer(VelmenixPlayerLayout playerLayout, VelmenixPlayParams params);
}
