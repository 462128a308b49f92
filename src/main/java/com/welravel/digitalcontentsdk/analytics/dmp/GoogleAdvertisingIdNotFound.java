package com.welravel.digitalcontentsdk.analytics.dmp;

import com.welravel.digitalcontentsdk.core.logging.LogMessage;
import com.welravel.digitalcontentsdk.core.logging.LogMessageType;

/**
 * A publishable event that contains information about Google Advertising Id not being found
 */
public class GoogleAdvertisingIdNotFound extends LogMessage {

    /**
     * Logged as an ERROR, with AdobeDMP's class name as the source, because AdobeDMP raises it.
     */
    public GoogleAdvertisingIdNotFound(String msg) {
        super();
        setMessageType(LogMessageType.ERROR);
        setSource(AdobeDMP.class.getSimpleName());
        setMessage(msg);
    }

}
