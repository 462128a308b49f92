package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureTrack;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.AdobeAnalyticsSDK;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsBreadcrumb;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsDictionary;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsTemplate;
import com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template.AnalyticsVariables;
import com.welravel.digitalcontentsdk.core.CoreSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class OmnitureAnalyticsTest {
    static class HomeState extends OmnitureTrack {
        @Override
        public String getState() {
            return "fbscore:home";
        }
    }

    @Test
    public void trackedStateReachesAdobeWithTemplateTags() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsBreadcrumb breadcrumb = new AnalyticsBreadcrumb();
        breadcrumb.setSiteName("fbscore");
        breadcrumb.addSection("home");
        AnalyticsTemplate template = new AnalyticsTemplate(context, new AnalyticsDictionary(context),
                new AnalyticsVariables(), breadcrumb);
        template.loadTemplates("analytics_templates.json");
        HomeState state = new HomeState();
        template.resolveTemplateTags("home_scores", new AnalyticsVariables(), state);

        OmnitureAnalytics omniture = AdobeAnalyticsSDK.provideOmnitureAnalytics(CoreSDK.getEventBusWrapper(), context);
        omniture.getPersistentTags().getTags().put("appName", "fbscore");
        omniture.register();
        ShadowLog.clear();
        state.post();
        omniture.unregister();

        assertEquals("fbscore:home", state.getTags().get("pageName"));
        assertEquals("scores", state.getTags().get("pageContent"));
        assertEquals("fbscore", state.getTags().get("appName"));
        String log = ShadowLog.getLogs().stream().map(l -> l.tag + ": " + l.msg).collect(Collectors.joining("\n"));
        assertTrue(log, log.contains("trackState: fbscore:home"));
    }
}
