package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.common.Diagnostic;

/**
 * OmnitureAnalytics builds one for each handled message after forwarding it.
 */
public class OmnitureDiagnostic extends Diagnostic {
    public OmnitureDiagnostic(final AnalyticsMessage message){
         super(message);
    }
}
