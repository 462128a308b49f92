/*
 * Holds the current location as a site name, a separate subSection0 and an ordered list of deeper
 * sections, and turns them into colon-separated paths. setBreadcrumb rebuilds the sections from a
 * tag map and keeps a copy of that map, so AnalyticsTemplate can merge it into outgoing tags.
 */
package com.welravel.digitalcontentsdk.analytics.omniture.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsBreadcrumb {

    private final static String PATH_SEPARATOR = ":";
    private String siteName;
    private String subSection0;
    private List<String> sections = new ArrayList<String>();
    private Map<String, Object> breadcrumbTags = new HashMap<>();


    public String getSiteName() {
        return siteName;
    }

    public String getSubSection0() {
        return subSection0;
    }

    /**
     * subSection1 and subSection2 are the first two list entries, or null when the list is
     * shorter.
     */
    public String getSubSection1() {
        return getSection(0);
    }

    public String getSubSection2() {
        return getSection(1);
    }

    public String getPath() {
        return buildPath(0, sections.size());
    }

    /**
     * Drops the last section. Site news, subSection0 uk and sections sport, football give
     * news:uk:sport; with no sections the result is just news:uk.
     */
    public String getParentPath() {
        return buildPath(0, sections.size() - 1);
    }

    public Map<String, Object> getBreadcrumbTags() {
        return breadcrumbTags;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSubSection0(String value) {
        this.subSection0 = value;
    }

    public AnalyticsBreadcrumb addSection(final String value) {
        sections.add(value);
        return this;
    }

    /**
     * Removes only the first equal entry, and later entries shift up one level.
     */
    public AnalyticsBreadcrumb removeSection(final String value) {
        sections.remove(value);
        return this;
    }

    public AnalyticsBreadcrumb clear() {
        sections.clear();
        return this;
    }

    /**
     * Values are cast, so they must be Strings or null. subSection0 keeps its old value when the
     * map lacks that key, while the sections are always rebuilt.
     */
    public void setBreadcrumb(final Map<String, Object> contextData) {
        this.breadcrumbTags = new HashMap<>(contextData);
        clear();
        if (breadcrumbTags.containsKey("subSection0")){
            setSubSection0((String) breadcrumbTags.get("subSection0"));
        }
        if (breadcrumbTags.containsKey("subSection1")){
            addSection((String) breadcrumbTags.get("subSection1"));
        }
        if (breadcrumbTags.containsKey("subSection2")){
            addSection((String) breadcrumbTags.get("subSection2"));
        }
    }

    private String getSection(final int depth) {
        return sections.size() > depth ? sections.get(depth) : null;
    }

    /**
     * Starts from siteName and appends subSection0 only when it is set. When end exceeds the list
     * size, the guard below yields just this prefix.
     */
    private String buildPath(final int start, final int end) {
        String path = siteName;
        if (subSection0 != null)
            path += PATH_SEPARATOR + subSection0;

        if (sections.size() >= end) {
            // Stops at the first missing section
            for (int i = start; i < end && (sections.size() > i) && (sections.get(i) != null); i++) {
                path += PATH_SEPARATOR + sections.get(i);
            }
        }

        return path;
    }

}
