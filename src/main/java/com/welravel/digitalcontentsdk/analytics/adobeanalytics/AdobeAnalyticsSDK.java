package com.welravel.digitalcontentsdk.analytics.adobeanalytics;

import android.content.Context;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp.AdobeDMPWrapper;
import com.welravel.digitalcontentsdk.analytics.dmp.ValueTransformer;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.OmnitureAnalytics;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.OmnitureWrapper;
import com.welravel.digitalcontentsdk.analytics.tags.PersistentTags;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;

/**
 * SDK providing instances of Omniture and AdobeDMP analytics.
 */
public class AdobeAnalyticsSDK {

    /**
     * Provides an instance of AdobeDMP {@link AdobeDMP}.
     *
     * @param eventBusWrapper The {@link EventBusWrapper} to use for message posting / receiving.
     * @param context         The application context.
     * @return An instance of AdobeDMP {@link AdobeDMP}.
     */
    public static AdobeDMP provideAdobeDMP(final EventBusWrapper eventBusWrapper, Context context) {

        // Both arguments are checked first, so a missing one fails here with
        // IllegalArgumentException before any wrapper is built from the context.
        if (eventBusWrapper == null) {
            throw new IllegalArgumentException("EventBusWrapper must be supplied");
        }

        if (context == null) {
            throw new IllegalArgumentException("Application Context must be specified");
        }

        // A new wrapper and transformer are created on every call; nothing is cached, so each call
        // returns an independent AdobeDMP.
        final AdobeDMPWrapper adobeDmpWrapper = new AdobeDMPWrapper(context);
        final ValueTransformer valueTransformer = new ValueTransformer();

        return new AdobeDMP(eventBusWrapper, adobeDmpWrapper, valueTransformer, context);
    }

    /**
     * Provides an instance of OmnitureAnalytics {@link OmnitureAnalytics}.
     *
     * @param eventBusWrapper The {@link EventBusWrapper} to use for message posting / receiving.
     * @param context         The application context.
     * @return An instance of Omniture client provider {@link OmnitureAnalytics}.
     */
    public static OmnitureAnalytics provideOmnitureAnalytics(final EventBusWrapper eventBusWrapper, Context context) {

        // Same argument checks as provideAdobeDMP, for the same reason.
        if (eventBusWrapper == null) {
            throw new IllegalArgumentException("EventBusWrapper must be supplied");
        }

        if (context == null) {
            throw new IllegalArgumentException("Application Context must be specified");
        }

        // Each call gets its own new PersistentTags object, which OmnitureAnalytics injects into
        // every tracked state and action.
        final PersistentTags persistentTags = new PersistentTags();
        final OmnitureWrapper omnitureWrapper = new OmnitureWrapper(context);

        return new OmnitureAnalytics(eventBusWrapper, omnitureWrapper, persistentTags);
    }
}
