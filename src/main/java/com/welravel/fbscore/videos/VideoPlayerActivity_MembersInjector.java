/*
 * Copies five objects provided by the component into VideoPlayerActivity's fields. The private
 * constructor means the class is used only through its static method.
 */
package com.welravel.fbscore.videos;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.application.remote.RemotePlayMonitor;
import com.welravel.fbscore.di.modules.ImageModule;

/**
 * Sets VideoPlayerActivity's package-private injected fields from the component.
 */
public final class VideoPlayerActivity_MembersInjector {

    private VideoPlayerActivity_MembersInjector() {
    }

    /**
     * Must run before the activity uses any of these fields. The monitor goes into the field
     * remotePlaybackManager, and each value is assigned as passed, without null checks.
     */
    public static void injectMembers(VideoPlayerActivity instance, VideoPlayerPresenter presenter,
            ImageModule imageModule, UserSession userSession, RemotePlayMonitor monitor,
            AppBaseData analyticsData) {
        instance.presenter = presenter;
        instance.imageModule = imageModule;
        instance.userSession = userSession;
        instance.remotePlaybackManager = monitor;
        instance.analyticsData = analyticsData;
    }
}
