package com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp;

import static org.junit.Assert.assertTrue;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.AdobeAnalyticsSDK;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureAction;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureDiagnostic;
import com.welravel.digitalcontentsdk.core.CoreSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdobeDMPTest {
    @Test
    public void signalsEachDiagnosticToAudienceManagerWithFlattenedValues() {
        AdobeDMP dmp = AdobeAnalyticsSDK.provideAdobeDMP(CoreSDK.getEventBusWrapper(), RuntimeEnvironment.getApplication());
        OmnitureAction action = new OmnitureAction() {
            @Override
            public String getAction() {
                return "follow";
            }
        };
        action.addTag("teams", List.of("arsenal", "spurs"));
        action.addTag("count", 2);
        dmp.register();
        ShadowLog.clear();
        new OmnitureDiagnostic(action).post();
        dmp.unregister();

        assertTrue(ShadowLog.getLogsForTag("AdobeDMPWrapper").stream()
                .anyMatch(l -> l.msg.equals("signalWithData: {count=2, teams=arsenal|spurs}")));
    }
}
