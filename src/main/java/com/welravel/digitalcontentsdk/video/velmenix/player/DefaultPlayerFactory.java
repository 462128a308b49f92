/*
 * Assembles a SkyVelmenixPlayer from a VelmenixPlayParams in a single pass inside createPlayer.
 * The steps run in a fixed order: an optional token generator, optional e_2 options, the player
 * itself, a layout controller, two control sets sharing one auto-hide delay, and finally an
 * optional n bound to the player. The four protected create methods are the override points.
 * createPlayer calls each of them once per player and hands every one the same player, layout and
 * params. Only the player is returned to the caller.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import com.welravel.digitalcontentsdk.video.velmenix.R;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.ui.AbstractDefaultVelmenixPlayerControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.DefaultVelmenixPlayerFullscreenControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.DefaultVelmenixPlayerInlineControls;
import com.welravel.digitalcontentsdk.video.velmenix.ui.VelmenixPlayerLayoutController;
import com.welravel.digitalcontentsdk.video.velmenix.ui.OptimizedVelmenixPlayerLayoutController;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.d.e_2;
import com.velmenix.android.e.j;
import com.velmenix.android.e.n;
import com.velmenix.android.j.g_2;
import com.velmenix.android.ta;
import com.velmenix.android.va;
import com.velmenix.android.y;

/**
 * Builds a SkyVelmenixPlayer from play params and wires up its layout controller, inline and
 * fullscreen controls, and optional ads. Subclasses can swap parts through the protected create
 * methods, but createPlayer is final, so the wiring order stays fixed.
 */
public class DefaultPlayerFactory implements PlayerFactory {

    private static final String TAG = DefaultPlayerFactory.class.getSimpleName();

    /**
     * Default fullscreen controls, inflated from include_velmenix_fullscreen_controls; playParams
     * is not read here, but subclasses receive it when overriding.
     */
    protected AbstractDefaultVelmenixPlayerControls createFullScreenPlayerControls(SkyVelmenixPlayer player, VelmenixPlayerLayout playerLayout, VelmenixPlayParams playParams) {
        return new DefaultVelmenixPlayerFullscreenControls(player, playerLayout, R.layout.include_velmenix_fullscreen_controls);
    }

    protected AbstractDefaultVelmenixPlayerControls createInlinePlayerControls(SkyVelmenixPlayer player, VelmenixPlayerLayout playerLayout, VelmenixPlayParams playParams) {
        return new DefaultVelmenixPlayerInlineControls(player, playerLayout, R.layout.include_velmenix_inline_controls);
    }

    /**
     * Used by createPlayer when the fullscreen button is hidden, and it starts in g_2.b_2.NONE
     * just like the switching variant.
     */
    protected g_2 createLayoutController(SkyVelmenixPlayer player, VelmenixPlayerLayout playerLayout, VelmenixPlayParams playParams) {
        return new OptimizedVelmenixPlayerLayoutController(playerLayout, player, g_2.b_2.NONE);
    }

    /**
     * Used instead of createLayoutController when isFullScreenButtonVisible() is true.
     */
    protected g_2 createSwitchingLayoutController(SkyVelmenixPlayer player, VelmenixPlayerLayout playerLayout, VelmenixPlayParams playParams) {
        return new VelmenixPlayerLayoutController(playerLayout, player, g_2.b_2.NONE);
    }

    @Override
    public final SkyVelmenixPlayer createPlayer(VelmenixPlayerLayout playerLayout, VelmenixPlayParams playParams) {
        // Stays null for unprotected content, and in that case the four-argument SkyVelmenixPlayer
        // constructor receives null.
        SimpleTokenGenerator tokenGenerator = null;

        if (playParams.isContentProtected()) {
            // The y is built from the params' API key and secret, and the token generator pairs it
            // with the provider code; SimpleTokenGenerator shows how the two are combined per
            // request.
            va urlGenerator = new y(playParams.getApiKey(), playParams.getSecret());
            tokenGenerator = new SimpleTokenGenerator(playParams.getProviderCode(), urlGenerator);
        }

        // Null unless isUsingExoPlayer() is true; in that case the builder is given a(true), and
        // what it builds is passed to the player.
        e_2 playerOptions = null;
        if (playParams.isUsingExoPlayer()) {
            e_2.a_2 optionsBuilder = new e_2.a_2();
            optionsBuilder.a(true);
            playerOptions = optionsBuilder.a();
        }

        SkyVelmenixPlayer player = new SkyVelmenixPlayer(playParams.getProviderCode(), new ta(playParams.getDomain()), tokenGenerator, playerOptions);

        // Chosen by whether the fullscreen button is shown, not by whether fullscreen is enabled;
        // the two flags are read separately below.
        final g_2 layoutController;
        if (playParams.isFullScreenButtonVisible()) {
            layoutController = createSwitchingLayoutController(player, playerLayout, playParams);
        } else {
            layoutController = createLayoutController(player, playerLayout, playParams);
        }

        // Both control sets are created whatever the flags say, and each gets the same auto-hide
        // delay from the params.
        AbstractDefaultVelmenixPlayerControls fullScreenControls = createFullScreenPlayerControls(player, playerLayout, playParams);
        fullScreenControls.setAutoHideDelayInMs(playParams.getAutoHideDelayInMs());
        AbstractDefaultVelmenixPlayerControls inlineControls = createInlinePlayerControls(player, playerLayout, playParams);
        inlineControls.setAutoHideDelayInMs(playParams.getAutoHideDelayInMs());

        // The two setters run in opposite orders, so the control set matching the starting mode is
        // always attached last: fullscreen controls when fullscreen is enabled, otherwise inline
        // controls.
        if (playParams.isFullScreenEnabled()) {
            layoutController.setInlineControls(inlineControls);
            layoutController.setFullscreenControls(fullScreenControls);
        } else {
            layoutController.setFullscreenControls(fullScreenControls);
            layoutController.setInlineControls(inlineControls);
        }
        // Runs after both control sets are attached, so the controller already holds them when the
        // mode and button visibility are applied.
        layoutController.setFullscreen(playParams.isFullScreenEnabled());
        layoutController.setFullscreenButtonShowing(playParams.isFullScreenButtonVisible());

        // The settings builder is filled even when ads are off, and a(...) is skipped when the
        // country code is null.
        j.a_2 adSettingsBuilder = new j.a_2();
        if (playParams.getLocaleCountryCode() != null) {
            adSettingsBuilder.a(playParams.getLocaleCountryCode());
        }

        // The n is created only when ads are enabled, and the override URL is passed to it only
        // when present.
        if (playParams.isAdEnabled()) {
            n adManager = new n(player, adSettingsBuilder.a());
            if (playParams.getAdOverrideUrl() != null) {
                adManager.a(playParams.getAdOverrideUrl());
            }
        }
        return player;
    }
}
