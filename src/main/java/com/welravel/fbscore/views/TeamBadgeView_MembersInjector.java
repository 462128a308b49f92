package com.welravel.fbscore.views;

import com.welravel.fbscore.di.modules.ImageModule;

/**
 * Sets TeamBadgeView's injected image loader from the component.
 */
public final class TeamBadgeView_MembersInjector {

    private TeamBadgeView_MembersInjector() {
    }

    public static void injectImageLoader(TeamBadgeView instance, ImageModule imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
