/*
 * Error-level log message, with AdobeDMP named as its source, that AdobeDMP posts when Google Play
 * Services is unavailable during the advertising id lookup.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp;

import com.welravel.digitalcontentsdk.core.logging.LogMessage;
import com.welravel.digitalcontentsdk.core.logging.LogMessageType;

public class GoogleAdvertisingIdNotFound extends LogMessage {

    public GoogleAdvertisingIdNotFound(String message) {
        setMessageType(LogMessageType.ERROR);
        setSource(AdobeDMP.class.getSimpleName());
        setMessage(message);
    }
}
