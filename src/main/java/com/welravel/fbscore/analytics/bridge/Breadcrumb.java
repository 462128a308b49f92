/*
 * Keeps a process-wide breadcrumb trail in a lazily created singleton, preset with the site name
 * and "football" as sub-section 0. Every section that is added, removed or cleared is mirrored
 * into a local list so callers can read the current sections back. Each change is still forwarded
 * to the AnalyticsBreadcrumb base.
 */
package com.welravel.fbscore.analytics.bridge;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsBreadcrumb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Breadcrumb extends AnalyticsBreadcrumb {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BreadCrumbType {}

    public static final String HOME = "home";
    public static final String FEATURED = "featured";
    public static final String MY_SCORES = "my_scores";
    public static final String MATCH = "match";
    public static final String SCORES = "scores";
    public static final String NEWS = "news";
    public static final String VIDI_PRINTER = "vidi_printer";
    public static final String TABLES = "tables";
    public static final String VIDEO = "video";
    public static final String MORE = "more";
    public static final String SETTINGS = "settings";
    public static final String ONBOARDING = "onboarding";

    private static final String FOOTBALL = "football";
    private static final String SITE_NAME = "sports";

    private static Breadcrumb instance;

    private final List<String> currentSections = new ArrayList<>();

    /**
     * Site name and sub-section are set only when the instance is first created; later calls
     * return the same object untouched.
     */
    public static Breadcrumb getInstance() {
        if (instance == null) {
            instance = new Breadcrumb();

            instance.setSiteName(SITE_NAME);
            instance.setSubSection0(FOOTBALL);
        }

        return instance;
    }

    /**
     * A null list is ignored. Each entry goes through addSection so the local list and the base
     * stay in step.
     */
    public void addSections(final List<String> sections) {
        if (sections != null) {
            for (String s : sections) {
                addSection(s);
            }
        }
    }

    /**
     * Returns a copy, so changes made by the caller do not affect the trail.
     */
    public List<String> getSections() {
        return new ArrayList<>(currentSections);
    }

    @Override
    public Breadcrumb addSection(final String section) {
        // Duplicates are allowed; each call appends one more entry.
        currentSections.add(section);
        super.addSection(section);
        return this;
    }

    @Override
    public Breadcrumb clear() {
        currentSections.clear();
        super.clear();
        return this;
    }

    @Override
    public Breadcrumb removeSection(final String section) {
        // List.remove(Object) drops only the first matching entry, so one call removes one copy of
        // a duplicated section.
        currentSections.remove(section);
        super.removeSection(section);
        return this;
    }

}
