// Stand-in for the Outbrain recommendation SDK's entry point (not served by any registry): records the
// viewability views registered with it, answers every recommendations request with no recommendations and
// gives a recommendation's click URL; only what the older app's web view and footer adapter call.
package com.outbrain.OBSDK;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Outbrain {

    /** One registration: the view, the widget id and the config it was given. */
    public static final class Registration {
        public final View view;
        public final String widgetId;
        public final OutbrainConfig config;

        Registration(View view, String widgetId, OutbrainConfig config) {
            this.view = view;
            this.widgetId = widgetId;
            this.config = config;
        }
    }

    public static final List<Registration> registrations = new ArrayList<>();

    private Outbrain() {
    }

    public static void registerViewability(View view, String widgetId, OutbrainConfig config) {
        registrations.add(new Registration(view, widgetId, config));
    }

    public static void fetchRecommendations(OutbrainConfig config, RecommendationsListener listener) {
        listener.onRecommendations(Collections.<Recommendation>emptyList());
    }

    public static String getUrl(Recommendation recommendation) {
        return recommendation.url;
    }
}
