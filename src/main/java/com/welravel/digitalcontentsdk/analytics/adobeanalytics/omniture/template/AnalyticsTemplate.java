/*
 * Turns an analytics message into a flat tag map using a loaded template. resolveTemplateTags
 * rebuilds the shared variables from device, app, clock and breadcrumb state, resolves the
 * template's common tags plus its state tags for an OmnitureTrack or action tags for an
 * OmnitureAction, then adds the caller's variables and resolves the named template entry.
 * onInjectTags merges these with the breadcrumb's own tags and passes them to the message.
 * loadTemplates must run before any resolution, and the shared variables object is reused, so each
 * call overwrites the variables of the last.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import com.welravel.digitalcontentsdk.analytics.omniture.template.TagType;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.welravel.digitalcontentsdk.analytics.R;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAction;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureTrack;
import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class AnalyticsTemplate {
    /**
     * Each name is used in templates as ${name}; the three subSection names are also the keys
     * AnalyticsBreadcrumb.setBreadcrumb reads.
     */
    public static final String VARIABLE_ACTION = "action";
    public static final String VARIABLE_APP_VERSION = "appVersion";
    public static final String VARIABLE_COUNTRY_CODE = "countryCode";
    public static final String VARIABLE_DAY_HOUR_MINUTE = "dayHourMinute";
    public static final String VARIABLE_DD = "dd";
    public static final String VARIABLE_MM = "mm";
    public static final String VARIABLE_MMM = "mmm";
    public static final String VARIABLE_ORIENTATION = "orientation";
    public static final String VARIABLE_OS_VERSION = "osVersion";
    public static final String VARIABLE_PAGE_CONTENT = "pageContent";
    public static final String VARIABLE_PAGE_NAME = "pageName";
    public static final String VARIABLE_PATH = "path";
    public static final String VARIABLE_SITE_NAME = "siteName";
    public static final String VARIABLE_SUBSECTION0 = "subSection0";
    public static final String VARIABLE_SUBSECTION1 = "subSection1";
    public static final String VARIABLE_SUBSECTION2 = "subSection2";
    public static final String VARIABLE_YYYY = "yyyy";

    public static final String ORIENTATION_LANDSCAPE = "landscape";
    public static final String ORIENTATION_PORTRAIT = "portrait";

    /**
     * Application label, versionName and versionCode, for example "Shop 2.1 (45)".
     */
    private static final String appVersionFormat = "%s %s (%d)";

    protected Context context;
    protected AnalyticsDictionary analyticsDictionary;
    protected AnalyticsVariables sharedVariables;
    protected AnalyticsBreadcrumb breadcrumb;

    public AnalyticsTemplate(Context context, AnalyticsDictionary analyticsDictionary, AnalyticsVariables analyticsVariables, AnalyticsBreadcrumb analyticsBreadcrumb) {
        this.context = context;
        this.analyticsDictionary = analyticsDictionary;
        this.sharedVariables = analyticsVariables;
        this.breadcrumb = analyticsBreadcrumb;
    }

    protected void buildSharedVariables(AnalyticsVariables variables, AnalyticsMessage analyticsMessage) {
        // Clearing first drops the caller variables added by the previous resolveTemplateTags
        // call, so they cannot leak into the next message.
        variables.clear();

        variables.addVariable(VARIABLE_OS_VERSION, getOSVersion());
        variables.addVariable(VARIABLE_APP_VERSION, getAppVersion());
        variables.addVariable(VARIABLE_COUNTRY_CODE, getCountry());
        variables.addVariable(VARIABLE_ORIENTATION, isLandscape() ? AnalyticsTemplate.ORIENTATION_LANDSCAPE : AnalyticsTemplate.ORIENTATION_PORTRAIT);

        Calendar calendar = getCalendar();

        // Locale.UK keeps digits and the day and month names the same whatever the device locale.
        variables.addVariable(VARIABLE_DD, String.format(Locale.UK, "%02d", calendar.get(Calendar.DAY_OF_MONTH)));
        // Calendar.MONTH counts from 0, so March is 2 + 1, formatted as "03".
        variables.addVariable(VARIABLE_MM, String.format(Locale.UK, "%02d", calendar.get(Calendar.MONTH) + 1));
        variables.addVariable(VARIABLE_MMM, new SimpleDateFormat("MMM", Locale.UK).format(calendar.getTime()));
        variables.addVariable(VARIABLE_YYYY, Integer.toString(calendar.get(Calendar.YEAR)));

        String dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.UK);
        // For Tuesday at 09:05 this gives "Tuesday_09_05".
        variables.addVariable(VARIABLE_DAY_HOUR_MINUTE, String.format(Locale.UK, "%s_%02d_%02d", dayOfWeek, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));

        // Null breadcrumb values are stored too; replace returns null for any template string
        // holding such a placeholder, and removeNullTags later drops that tag.
        variables.addVariable(VARIABLE_SITE_NAME, breadcrumb.getSiteName());
        variables.addVariable(VARIABLE_PATH, breadcrumb.getPath());
        variables.addVariable(VARIABLE_SUBSECTION0, breadcrumb.getSubSection0());
        variables.addVariable(VARIABLE_SUBSECTION1, breadcrumb.getSubSection1());
        variables.addVariable(VARIABLE_SUBSECTION2, breadcrumb.getSubSection2());

        // Runs last, so a subclass can overwrite any built-in variable by adding the same name.
        onBuildVariables(variables, analyticsMessage);
    }

    protected String getAppVersion() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.format(Locale.UK, appVersionFormat, context.getApplicationInfo().loadLabel(context.getPackageManager()), packageInfo.versionName, packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // appVersion then holds null, so any tag using ${appVersion} resolves to null and is
            // dropped before sending.
            return null;
        }
    }

    protected Calendar getCalendar() {
        return Calendar.getInstance();
    }

    protected String getCountry() {
        return Locale.getDefault().getCountry();
    }

    protected String getOSVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    protected boolean isLandscape() {
        return context.getResources().getBoolean(R.bool.landscape);
    }

    public void loadTemplates(String fileName) throws IOException {
        analyticsDictionary.load(fileName);
    }

    public void onBuildVariables(AnalyticsVariables variables, AnalyticsMessage analyticsMessage) {}

    /**
     * Later puts win: an action tag overrides a common tag of the same name, which overrides a
     * breadcrumb tag. Example: breadcrumb pageName "home" with template pageName "detail" sends
     * "detail".
     */
    public void onInjectTags(AnalyticsMessage message, Map<String, Object> commonTags, Map<String, Object> actionTags) {
        Map<String, Object> allTags = new HashMap<>();
        allTags.putAll(breadcrumb.getBreadcrumbTags());
        allTags.putAll(commonTags);
        allTags.putAll(actionTags);

        // Action messages lose the page-identifying keys, whichever map supplied them.
        if (message instanceof OmnitureAction) {
            allTags.remove(VARIABLE_SUBSECTION0);
            allTags.remove(VARIABLE_SUBSECTION1);
            allTags.remove(VARIABLE_SUBSECTION2);
            allTags.remove(VARIABLE_PAGE_CONTENT);
            allTags.remove(VARIABLE_PAGE_NAME);
        }

        // Runs after the merge and removals, so the message never receives a null value.
        removeNullTags(allTags);
        message.addTags(allTags);
    }

    public void removeNullTags(Map<String, Object> tagMap) {
        // Removal goes through the iterator; calling tagMap.remove inside this loop would throw
        // ConcurrentModificationException on a HashMap.
        Iterator<String> iterator = tagMap.keySet().iterator();

        while (iterator.hasNext()) {
            String tagName = iterator.next();
            Object tagValue = tagMap.get(tagName);

            if (tagValue == null) {
                iterator.remove();
            }
        }
    }

    public void resolveTemplateTags(String name, AnalyticsVariables tagVariables, AnalyticsMessage message) {
        buildSharedVariables(sharedVariables, message);

        // Common, state and action tags are resolved before tagVariables are added, so they see
        // only shared variables; state or action values overwrite common ones with the same key.
        Map<String, Object> commonTags = analyticsDictionary.resolveTags(TagType.COMMON, sharedVariables);

        // Any other message type gets the common tags only.
        if (message instanceof OmnitureTrack) {
            commonTags.putAll(analyticsDictionary.resolveTags(TagType.STATE, sharedVariables));
        } else if (message instanceof OmnitureAction) {
            commonTags.putAll(analyticsDictionary.resolveTags(TagType.ACTION, sharedVariables));
        }

        // Caller variables overwrite shared ones of the same name, and only the named entry is
        // resolved with them.
        sharedVariables.addVariables(tagVariables);
        Map<String, Object> actionMap = analyticsDictionary.resolveTags(name, sharedVariables);

        onInjectTags(message, commonTags, actionMap);
    }
}
