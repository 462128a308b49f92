/*
 * Routes instance calls to the static Adobe AudienceManager and Config APIs, so AdobeDMP can work
 * with an object in place of static calls. Creating the wrapper hands the SDK the application
 * context and turns on debug logging, and the other methods then pass their arguments straight
 * through.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp;

import android.content.Context;

import com.adobe.mobile.AudienceManager;
import com.adobe.mobile.Config;
import com.welravel.digitalcontentsdk.core.logging.LogWrapper;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Wrapper class for the Android Mobile Product Manager API
 */
public class AdobeDMPWrapper {

    private static final String TAG = AdobeDMPWrapper.class.getSimpleName();

    public AdobeDMPWrapper(Context context) {

        Config.setContext(context.getApplicationContext());
        Config.setDebugLogging(true);
    }

    /**
     * Wrapper function for reset sharedInstance
     */
    public void reset() {
        AudienceManager.reset();
    }

    /**
     * Wrapper function for setDpidAndDpuuidForKey
     */
    public void setDpidAndDpuuid(String dpid, String dpuuid) {
        AudienceManager.setDpidAndDpuuid(dpid, dpuuid);
    }

    /**
     * Wrapper function for signalWithData
     */
    public void signalWithData(final Map<String, Object> data, AudienceManager.AudienceManagerCallback<Map<String, Object>> tDmpCallback) {

        // A null map is dropped silently, so nothing is signalled and the callback never fires.
        // Logging happens only after a signal is actually sent.
        if (data != null) {
            AudienceManager.signalWithData(data, tDmpCallback);
            LogWrapper.d(TAG, "signalWithData: " + data.toString());
        }
    }

    /**
     * Wrapper function for submitAdvertisingIdentifierTask
     */
    public void submitAdvertisingIdentifierTask(final Callable<String> adIdTask) {
        // AdobeDMP passes either a task that returns a fixed id or one that looks the id up from
        // Play Services.
        Config.submitAdvertisingIdentifierTask(adIdTask);
    }
}
