/*
 * Collects per-event analytics variables through chained setters and later hands them, with its
 * analytics key, to the injected AnalyticsBridge so the bridge can resolve template tags on a
 * message. The constructor asks DependencyInjector to fill analyticsBridge, and injectTags depends
 * on that. Each setter normalises its value by lowercasing it, or by lowercasing it and turning
 * spaces into underscores, then stores it in this builder's own AnalyticsVariables and returns
 * this. Subclasses decide which message build returns.
 */
package com.welravel.fbscore.analytics.bridge;

import android.util.Log;

import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureTrack;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsVariables;
import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;

import core.app.common.injection.DependencyInjector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class AnalyticsEventBuilder {

    private static final String ACTION = "action";
    private static final String PAGE_NAME = "pageName";
    /**
     * Package-private so that the members injector in this package can assign it directly.
     */
    AnalyticsBridge analyticsBridge;
    protected AppBaseData appBaseData;
    private final String analyticsKey;
    private final AnalyticsVariables variables;

    public AnalyticsEventBuilder(@AnalyticsKey.AnalyticsKeyType String analyticsKey, AppBaseData appBaseData) {
        DependencyInjector.getInstance().inject(this);

        this.analyticsKey = analyticsKey;
        this.appBaseData = appBaseData;
        this.variables = new AnalyticsVariables();
    }

    /**
     * Same rule as in AnalyticsBridge: "Premier League" becomes "premier_league", and null stays
     * null.
     */
    private String sanitiseTag(String tag) {
        if (tag == null) {
            return tag;
        }
        return tag.toLowerCase().replace(" ", "_");
    }

    public AnalyticsEventBuilder articleAuthor(String value) {
        // Author, title and video-title values are only lowercased; their spaces are kept.
        variables.addVariable("articleAuthor", value != null ? value.toLowerCase() : null);
        return this;
    }

    public AnalyticsEventBuilder articleTitle(String value) {
        variables.addVariable("articleTitle", value != null ? value.toLowerCase() : null);
        return this;
    }

    public abstract <T extends AnalyticsMessage> T build();

    public AnalyticsEventBuilder competition(String value) {
        variables.addVariable("competition", sanitiseTag(value));
        return this;
    }

    public AnalyticsEventBuilder contentId(String value) {
        variables.addVariable("contentID", value);
        return this;
    }

    public AnalyticsEventBuilder deepLinkAction(String value) {
        variables.addVariable("deepLinkAction", value);
        return this;
    }

    public AnalyticsEventBuilder fixtureDate(String value) {
        // Input is expected as "dd MM yyyy". For example, "05 03 2021" is reformatted to "05 Mar
        // 2021" and then stored as "05 mar 2021"; the month name follows the device's default
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());
        SimpleDateFormat sanitizedSimpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        try {
            value = sanitizedSimpleDateFormat.format(simpleDateFormat.parse(value));
        } catch (ParseException e) {
            Log.e(AnalyticsEventBuilder.class.getSimpleName(), "fixtureDate: " + e.getMessage(), e.getCause());
        }

        variables.addVariable("fixtureDate", value.toLowerCase());
        return this;
    }

    public AnalyticsEventBuilder fixtureId(String value) {
        variables.addVariable("fixtureId", value);
        return this;
    }

    public AnalyticsEventBuilder fixturesDate(String value) {
        variables.addVariable("fixturesDate", value);
        return this;
    }

    /**
     * An OmnitureTrack message reports its pageName tag, and any other message reports its action
     * tag. Both are cast to String.
     */
    public String getInjectedPageNameOrAction(AnalyticsMessage analyticsMessage) {
        if (analyticsMessage instanceof OmnitureTrack) {
            return (String) analyticsMessage.getTags().get(PAGE_NAME);
        }
        return (String) analyticsMessage.getTags().get(ACTION);
    }

    public void injectTags(AnalyticsMessage anyMessage) {
        // The analytics key chooses which template the bridge resolves against these variables.
        analyticsBridge.resolveTemplateTags(analyticsKey, variables, anyMessage);
    }

    public AnalyticsEventBuilder league(String value) {
        variables.addVariable("league", sanitiseTag(value));
        return this;
    }

    public AnalyticsEventBuilder loginComplete(boolean flag) {
        variables.addVariable("loginComplete", flag);
        return this;
    }

    public AnalyticsEventBuilder setAppBaseData(AppBaseData _appBaseData) {
        appBaseData = _appBaseData;
        return this;
    }

    public AnalyticsEventBuilder tab(String value) {
        String tabValue;
        // Value must not be null, because switching on a null String throws NullPointerException.
        switch (sanitiseTag(value)) {
            // "Match Stats" becomes "match_stats" and is stored as "stats". "Commentary" is stored
            // as "live_blogs". Every other value is stored in its sanitised form.
            case "match_stats":
                tabValue = sanitiseTag("stats");
                break;
            case "commentary":
                tabValue = sanitiseTag("live blogs");
                break;
            default:
                tabValue = sanitiseTag(value);
        }
        variables.addVariable("tab", tabValue);
        return this;
    }

    public AnalyticsEventBuilder teamName(String value) {
        variables.addVariable("teamName", sanitiseTag(value));
        return this;
    }

    public AnalyticsEventBuilder teams(String value1, String value2) {
        // Both teams are sanitised and stored under separate keys, team1 and team2, in the order
        // given.
        variables.addVariable("team1", sanitiseTag(value1));
        variables.addVariable("team2", sanitiseTag(value2));
        return this;
    }

    public AnalyticsEventBuilder videoPlayDetails(String value) {
        variables.addVariable("videoPlayDetails", value);
        return this;
    }

    public AnalyticsEventBuilder videoTitle(String value) {
        variables.addVariable("videoTitle", value != null ? value.toLowerCase() : null);
        return this;
    }

}
