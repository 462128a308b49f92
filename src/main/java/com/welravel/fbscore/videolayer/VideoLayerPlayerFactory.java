package com.welravel.fbscore.videolayer;

import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.j.g_2;
import com.welravel.digitalcontentsdk.core.CoreSDK;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.player.DefaultPlayerFactory;
import com.welravel.digitalcontentsdk.video.velmenix.player.SkyVelmenixPlayer;
import com.welravel.digitalcontentsdk.video.velmenix.ui.VelmenixPlayerLayoutController;

/**
 * The video list's players: the SDK's default player, whose layout controller also tells the
 * list (through a {@link FullscreenEvent} on the SDK's bus) when the player enters or leaves
 * fullscreen, so the list can hide and come back.
 */
public class VideoLayerPlayerFactory extends DefaultPlayerFactory {

    @Override
    protected g_2 createSwitchingLayoutController(SkyVelmenixPlayer player, VelmenixPlayerLayout playerLayout,
            VelmenixPlayParams playParams) {
        return new VelmenixPlayerLayoutController(playerLayout, player, g_2.b_2.NONE) {
            @Override
            public void setFullscreen(boolean fullscreen) {
                super.setFullscreen(fullscreen);
                CoreSDK.getEventBusWrapper().post(new FullscreenEvent(fullscreen));
            }
        };
    }
}
