/*
 * Holds a breadcrumb as a site name, an optional first subsection and an ordered list of further
 * sections, and renders it as a colon-joined path. setBreadcrumb fills the subsection and the
 * sections from a tag map and keeps a copy of that whole map for later tag injection. It replaces
 * the tags and sections but keeps siteName, and keeps subSection0 when the map has no subSection0
 * key.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsBreadcrumb {
    private static final String PATH_SEPARATOR = ":";

    private String siteName;
    private String subSection0;
    private List<String> sections = new ArrayList<>();
    private Map<String, Object> breadcrumbTags = new HashMap<>();

    /**
     * Starts from siteName and subSection0, then appends sections from index start up to but
     * excluding maxSize, stopping early at the first null entry. Example: site "shop", subSection0
     * "news", sections ["sport","football"] give "shop:news:sport:football" for maxSize 2 and
     * "shop:news:sport" for maxSize 1.
     */
    private String buildPath(int start, int maxSize) {
        String path = siteName;
        if (subSection0 != null) path += PATH_SEPARATOR + subSection0;

        if (sections.size() >= maxSize) {
            while (start < maxSize && sections.size() > start && sections.get(start) != null) {
                String value = sections.get(start);
                path += PATH_SEPARATOR + value;
                start++;
            }
        }

        return path;
    }

    /**
     * Returns null instead of throwing when i is past the end.
     */
    private String getSection(int i) {
        return sections.size() > i ? sections.get(i) : null;
    }

    public AnalyticsBreadcrumb addSection(String section) {
        sections.add(section);
        return this;
    }

    public AnalyticsBreadcrumb clear() {
        sections.clear();
        return this;
    }

    public Map<String, Object> getBreadcrumbTags() {
        return breadcrumbTags;
    }

    /**
     * With no sections maxSize is -1, so only the site name and subSection0 are returned.
     */
    public String getParentPath() {
        return buildPath(0, sections.size() - 1);
    }

    public String getPath() {
        return buildPath(0, sections.size());
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSubSection0() {
        return subSection0;
    }

    public String getSubSection1() {
        return getSection(0);
    }

    public String getSubSection2() {
        return getSection(1);
    }

    /**
     * Removes only the first equal entry.
     */
    public AnalyticsBreadcrumb removeSection(String section) {
        sections.remove(section);
        return this;
    }

    /**
     * A key present with a null value adds a null section, which ends the path there. If
     * subSection1 is absent, subSection2 lands at index 0 and is what getSubSection1 returns.
     */
    public void setBreadcrumb(Map<String, Object> breadcrumb) {
        breadcrumbTags = new HashMap<>(breadcrumb);
        clear();

        if (breadcrumbTags.containsKey(AnalyticsTemplate.VARIABLE_SUBSECTION0))
            setSubSection0((String) breadcrumbTags.get(AnalyticsTemplate.VARIABLE_SUBSECTION0));
        if (breadcrumbTags.containsKey(AnalyticsTemplate.VARIABLE_SUBSECTION1))
            addSection((String) breadcrumbTags.get(AnalyticsTemplate.VARIABLE_SUBSECTION1));
        if (breadcrumbTags.containsKey(AnalyticsTemplate.VARIABLE_SUBSECTION2))
            addSection((String) breadcrumbTags.get(AnalyticsTemplate.VARIABLE_SUBSECTION2));
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSubSection0(String subSection0) {
        this.subSection0 = subSection0;
    }
}
