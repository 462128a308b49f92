/*
 * Static helper with no instances that writes a presenter and app base data straight into a
 * FeedbackActivity.
 */
package com.welravel.fbscore.feedback;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;

/**
 * Sets FeedbackActivity's injected fields from the component.
 */
public final class FeedbackActivity_MembersInjector {

    private FeedbackActivity_MembersInjector() {
    }

    /**
     * Assigns both fields without null checks, replacing whatever the activity held.
     */
    public static void injectMembers(FeedbackActivity instance, FeedbackPresenter presenter,
            AppBaseData appBaseData) {
        instance.presenter = presenter;
        instance.appBaseData = appBaseData;
    }
}
