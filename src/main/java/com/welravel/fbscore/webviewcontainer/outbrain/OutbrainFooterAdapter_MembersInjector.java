/*
 * Holds the single injection step for OutbrainFooterAdapter, writing the component's ImageModule
 * into its imageLoader field exactly as passed.
 */
package com.welravel.fbscore.webviewcontainer.outbrain;

import com.welravel.fbscore.di.modules.ImageModule;

/**
 * Sets OutbrainFooterAdapter's injected field from the component.
 */
public final class OutbrainFooterAdapter_MembersInjector {

    private OutbrainFooterAdapter_MembersInjector() {
    }

    public static void injectImageLoader(OutbrainFooterAdapter instance, ImageModule imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
