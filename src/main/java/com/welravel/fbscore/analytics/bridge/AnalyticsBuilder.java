/*
 * Collects analytics variables through chained setters, most of which lowercase their input, then
 * hands them with the builder's key to the injected AnalyticsBridge. Subclasses supply build, and
 * injectTags passes the message to the bridge so its tags can be filled.
 * getInjectedPageNameOrAction then reads back the page name or the action tag, depending on the
 * message type. Injection happens in the constructor, so the bridge is set before any other method
 * on the instance can run.
 */
package com.welravel.fbscore.analytics.bridge;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureTrack;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsVariables;
import com.welravel.fbscore.di.ComponentFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

abstract public class AnalyticsBuilder {

    private static final String PAGE_NAME = "pageName";
    private static final String ACTION = "action";

    @Inject
    public AnalyticsBridge analyticsBridge;

    private final String analyticsKey;
    private final AnalyticsVariables variables;

    public AnalyticsBuilder(String analyticsKey) {
        // Injection runs first so that analyticsBridge is non-null by the time injectTags uses it.
        ComponentFactory.getComponent().inject(this);
        this.analyticsKey = analyticsKey;
        variables = new AnalyticsVariables();
    }

    public AnalyticsBuilder league(String string) {
        variables.addVariable("league", sanitiseTag(string));
        return this;
    }

    public AnalyticsBuilder teams(String string1, String string2) {
        variables.addVariable("team1", sanitiseTag(string1));
        variables.addVariable("team2", sanitiseTag(string2));
        return this;
    }

    public AnalyticsBuilder teamName(String teamName) {
        variables.addVariable("teamName", this.sanitiseTag(teamName));
        return this;
    }

    /**
     * Unlike fixtureDate, the value is stored as given, with no parsing or lowercasing.
     */
    public AnalyticsBuilder fixturesDate(String string) {
        variables.addVariable("fixturesDate", string);
        return this;
    }

    public AnalyticsBuilder tab(String string) {

        string = sanitiseTag(string);
        // The argument must not be null, since a switch on a null String throws
        // NullPointerException; "commentary" becomes "live_blogs", "match_stats" becomes "stats",
        // and any other value passes through sanitised.
        switch (string) {
            case "commentary":
                string = sanitiseTag("live blogs");
                break;
            case "match_stats":
                string = sanitiseTag("stats");
                break;
        }

        variables.addVariable("tab", string);
        return this;
    }

    public AnalyticsBuilder contentId(String contentId) {
        variables.addVariable("contentID", contentId);
        return this;
    }

    public AnalyticsBuilder videoPlayDetails(String videoPlayDetails) {
        variables.addVariable("videoPlayDetails", videoPlayDetails);
        return this;
    }

    public AnalyticsBuilder videoTitle(String videoTitle) {
        // Null stays null; otherwise only the case changes and spaces are kept, unlike
        // sanitiseTag.
        variables.addVariable("videoTitle", videoTitle == null ? null : videoTitle.toLowerCase());
        return this;
    }

    public AnalyticsBuilder fixtureId(String fixtureId) {
        variables.addVariable("fixtureId", fixtureId);
        return this;
    }

    public AnalyticsBuilder fixtureDate(String fixtureDate) {

        // Turns "dd MM yyyy" into a month abbreviation: with an English default locale, "05 03
        // 2016" becomes "05 Mar 2016", and then "05 mar 2016" below.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        try {
            fixtureDate = outputFormat.format(inputFormat.parse(fixtureDate));
        } catch (ParseException e) {
            // fixtureDate keeps its input value
        }
        // If parsing failed, the raw input is lowercased instead; the input must not be null,
        // because both parse and toLowerCase dereference it.
        variables.addVariable("fixtureDate", fixtureDate.toLowerCase());
        return this;
    }

    public AnalyticsBuilder competition(String competition) {
        variables.addVariable("competition", sanitiseTag(competition));
        return this;
    }

    public AnalyticsBuilder articleTitle(String articleTitle) {
        variables.addVariable("articleTitle", articleTitle == null ? null : articleTitle.toLowerCase());
        return this;
    }

    public AnalyticsBuilder loginComplete(boolean loginComplete) {
        // This is the only variable passed as a boolean rather than a string.
        variables.addVariable("loginComplete", loginComplete);
        return this;
    }


    /**
     * Lowercases and replaces each space with an underscore, so "Premier League" becomes
     * "premier_league"; null is returned unchanged.
     */
    private String sanitiseTag(String tag) {
        return tag != null ? tag.toLowerCase().replace(" ", "_") : tag;
    }


    public abstract <T extends AnalyticsMessage> T build();

    public String getInjectedPageNameOrAction(AnalyticsMessage analyticsMessage) {
        // OmnitureTrack messages are read under "pageName" and all others under "action"; the cast
        // throws ClassCastException if the stored tag is not a String.
        if (analyticsMessage instanceof OmnitureTrack)
            return (String) analyticsMessage.getTags().get(PAGE_NAME);
        else
            return (String) analyticsMessage.getTags().get(ACTION);
    }

    public void injectTags(AnalyticsMessage message) {
        // Passes the key, the collected variables and the message to the bridge, so it needs a
        // message that build has already produced.
        this.analyticsBridge.resolveTemplateTags(this.analyticsKey, this.variables, message);
    }
}
