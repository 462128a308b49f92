/*
 * Builds the tag map for an analytics message from the dictionary templates. resolveTemplateTags
 * refills the shared variables with device, app, clock and breadcrumb values. It resolves the
 * common tags, adds state or action tags by message type, then merges in the caller's variables
 * and resolves the named item's tags. onInjectTags merges breadcrumb, common and item tags, strips
 * page fields from actions and drops nulls before adding the result to the message. Subclasses
 * extend this through onBuildVariables, onInjectTags and the protected getters.
 */
package com.welravel.digitalcontentsdk.analytics.omniture.template;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.welravel.digitalcontentsdk.analytics.R;
import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAction;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureTrack;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class AnalyticsTemplate {

    /**
     * Format is 'name version (code)'
     */
    private static final String appVersionFormat = "%s %s (%d)";


    /**
     * sharedVariables is reused for every message. Caller variables merged in by
     * resolveTemplateTags stay in it until the next buildSharedVariables clears it.
     */
    protected AnalyticsDictionary analyticsDictionary;
    protected AnalyticsVariables sharedVariables;
    protected AnalyticsBreadcrumb breadcrumb;
    public Context context;

    public AnalyticsTemplate(final Context context,
                             final AnalyticsDictionary analyticsDictionary,
                             final AnalyticsVariables sharedVariables,
                             final AnalyticsBreadcrumb breadcrumb) {

        this.context = context;
        this.analyticsDictionary = analyticsDictionary;
        this.sharedVariables = sharedVariables;
        this.breadcrumb = breadcrumb;
    }

    public void loadTemplates(final String fileName) throws IOException {
        analyticsDictionary.load(fileName);
    }

    protected void buildSharedVariables(final AnalyticsVariables variables, final AnalyticsMessage analyticsMessage) {
        // Clearing first drops the variables merged in by the previous resolveTemplateTags call.
        variables.clear();

        variables.addVariable(VARIABLE_OS_VERSION, getOSVersion());
        variables.addVariable(VARIABLE_APP_VERSION, getAppVersion());
        variables.addVariable(VARIABLE_COUNTRY_CODE, getCountry());
        variables.addVariable(VARIABLE_ORIENTATION, isLandscape() ? ORIENTATION_LANDSCAPE : ORIENTATION_PORTRAIT);

        final Calendar calendar = getCalendar();
        // MONTH is zero-based, hence the plus one: day 5 of month index 2 gives dd 05 and mm 03.
        // The UK locale fixes the names, so mmm is Mar.
        variables.addVariable(VARIABLE_DD, String.format(Locale.UK, "%02d", calendar.get(Calendar.DAY_OF_MONTH)));
        variables.addVariable(VARIABLE_MM, String .format(Locale.UK, "%02d", calendar.get(Calendar.MONTH) + 1));
        variables.addVariable(VARIABLE_MMM, new SimpleDateFormat("MMM", Locale.UK).format(calendar.getTime()));
        variables.addVariable(VARIABLE_YYYY, Integer.toString(calendar.get(Calendar.YEAR)));
        final String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.UK);
        // A Tuesday at 9:07 gives Tuesday_09_07.
        variables.addVariable(VARIABLE_DAY_HOUR_MINUTE, String.format(Locale.UK, "%s_%02d_%02d", dayName, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));

        // Breadcrumb values are read at this point, so the tags reflect the breadcrumb as it
        // stands for this message.
        variables.addVariable(VARIABLE_SITE_NAME, breadcrumb.getSiteName());
        variables.addVariable(VARIABLE_PATH, breadcrumb.getPath());
        variables.addVariable(VARIABLE_SUBSECTION0, breadcrumb.getSubSection0());
        variables.addVariable(VARIABLE_SUBSECTION1, breadcrumb.getSubSection1());
        variables.addVariable(VARIABLE_SUBSECTION2, breadcrumb.getSubSection2());


        // The subclass hook runs last, so it can overwrite any shared variable set above.
        onBuildVariables(variables, analyticsMessage);
    }


    // -----------------------------------------------------------------------
    // Substitution Variables
    // -----------------------------------------------------------------------

    // Shared substitution variables
    public final static String VARIABLE_OS_VERSION = "osVersion";
    /**
     * Variables are stored as ${name}, so a template refers to these as, for example,
     * ${appVersion}.
     */
    public final static String VARIABLE_APP_VERSION = "appVersion";
    public final static String VARIABLE_COUNTRY_CODE = "countryCode";
    public final static String VARIABLE_ORIENTATION = "orientation";
    public final static String VARIABLE_DD = "dd";
    public final static String VARIABLE_MM = "mm";
    public final static String VARIABLE_MMM = "mmm";
    public final static String VARIABLE_YYYY = "yyyy";
    public final static String VARIABLE_DAY_HOUR_MINUTE = "dayHourMinute";
    public static final String VARIABLE_SITE_NAME = "siteName";
    public static final String VARIABLE_SUBSECTION0 = "subSection0";
    public static final String VARIABLE_SUBSECTION1 = "subSection1";
    public static final String VARIABLE_SUBSECTION2 = "subSection2";
    public static final String VARIABLE_PAGE_NAME = "pageName";
    public static final String VARIABLE_PAGE_CONTENT = "pageContent";
    public static final String VARIABLE_PATH = "path";
    public static final String VARIABLE_ACTION = "action";


    public static final String ORIENTATION_LANDSCAPE = "landscape";
    public static final String ORIENTATION_PORTRAIT = "portrait";


    public void resolveTemplateTags(final String itemName, final AnalyticsVariables variables, final AnalyticsMessage analyticsMessage) {
        // Order matters. Common, state and action tags see only the shared variables, because the
        // caller's variables are merged after them. Item tags see both sets, and a caller variable
        // with a shared name wins there.
        buildSharedVariables(sharedVariables, analyticsMessage);
        Map<String, Object> commonTags = analyticsDictionary.resolveTags(TagType.COMMON, sharedVariables);
        // Page states get state tags laid over the common tags, and actions get action tags. Other
        // messages get common tags only.
        if (analyticsMessage instanceof OmnitureTrack){
            commonTags.putAll(analyticsDictionary.resolveTags(TagType.STATE, sharedVariables));
        } else if (analyticsMessage instanceof OmnitureAction){
            commonTags.putAll(analyticsDictionary.resolveTags(TagType.ACTION, sharedVariables));
        }
        sharedVariables.addVariables(variables);
        Map<String, Object> itemTags = analyticsDictionary.resolveTags(itemName, sharedVariables);
        onInjectTags(analyticsMessage, commonTags, itemTags);
    }

    protected String getAppVersion() {
        String versionName = null;

        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A label Reader, version name 2.1 and code 42 give Reader 2.1 (42). If the package is
            // not found, the result stays null.
            versionName =  String.format(Locale.UK, appVersionFormat, context.getApplicationInfo().loadLabel(context.getPackageManager()), pkg.versionName, pkg.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // do nothing.
        }

        // A null version makes any template using ${appVersion} resolve to null, and
        // removeNullTags then drops that tag.
        return versionName;
    }

    protected String getOSVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    protected boolean isLandscape() {
        return context.getResources().getBoolean(R.bool.landscape);
    }

    protected String getCountry() {
        // Empty when the default locale has no country.
        return Locale.getDefault().getCountry();
    }

    protected Calendar getCalendar() {
        // Overridable; the default is the current time in the default time zone.
        return Calendar.getInstance();
    }



    public void onBuildVariables(final AnalyticsVariables variables, final AnalyticsMessage analyticsMessage) {
        // implement in derived classes
    }

    public void onInjectTags(final AnalyticsMessage analyticsMessage, final Map<String, Object> commonTags, final Map<String, Object> itemTags) {
        final Map<String, Object> tags = new HashMap<String, Object>();

        // Later putAll calls win on shared keys: item tags override common tags, which override
        // breadcrumb tags.
        tags.putAll(breadcrumb.getBreadcrumbTags());
        tags.putAll(commonTags);
        tags.putAll(itemTags);
        // Page and section fields are kept only for non-action messages, so they are removed from
        // action tags after merging.
        if (analyticsMessage instanceof OmnitureAction){
            tags.remove("subSection0");
            tags.remove("subSection1");
            tags.remove("subSection2");
            tags.remove("pageContent");
            tags.remove("pageName");
        }

        // Null values can come from the breadcrumb tags or from templates whose variable is null.
        removeNullTags(tags);
        analyticsMessage.addTags(tags);
    }

    /**
     * Removes entries through the key-set iterator, which allows deleting while iterating.
     */
    public void removeNullTags(final Map<String, Object> contextData) {
        Iterator<String> iterator = contextData.keySet().iterator();
        while (iterator.hasNext()) {
            Object value = contextData.get(iterator.next());
            if (value == null) {
                iterator.remove();
            }
        }

    }
}
