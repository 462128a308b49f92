package com.welravel.digitalcontentsdk.analytics.chartbeat;

import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.common.Diagnostic;

/**
 * A publishable event that contains information about a chartbeat hit
 */
public class ChartbeatDiagnostic extends Diagnostic {

    /**
     * Wraps the Chartbeat message that was just handled, so it can be posted as a diagnostic.
     */
    public ChartbeatDiagnostic(AnalyticsMessage analyticsMessage) {
        super(analyticsMessage);
    }

}
