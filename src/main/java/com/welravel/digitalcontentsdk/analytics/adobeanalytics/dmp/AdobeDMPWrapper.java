package com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp;

import android.content.Context;

import com.adobe.mobile.p;
import com.adobe.mobile.y;
import com.welravel.digitalcontentsdk.core.logging.LogWrapper;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Wrapper class for the Android Mobile Product Manager API
 */
public class AdobeDMPWrapper {

    private static final String TAG = AdobeDMPWrapper.class.getSimpleName();

    /**
     * Only the application context is passed on, even when an Activity is supplied.
     */
    public AdobeDMPWrapper(Context context) {

        y.a(context.getApplicationContext());
        y.a(true);
    }

    /**
     * Wrapper function for reset sharedInstance
     */
    public void reset() {
        p.a();
    }

    /**
     * Wrapper function for setDpidAndDpuuidForKey
     */
    public void setDpidAndDpuuid(String dpid, String dpuuid) {
        p.a(dpid, dpuuid);
    }

    /**
     * Wrapper function for signalWithData
     */
    public void signalWithData(final Map<String, Object> data, p.a_2<Map<String, Object>> tDmpCallback) {

        // A null map is ignored silently: nothing is signalled, the callback never runs and
        // nothing is logged.
        if (data != null) {
            p.a(data, tDmpCallback);
            LogWrapper.d(TAG, "signalWithData: " + data.toString());
        }
    }

    /**
     * Wrapper function for submitAdvertisingIdentifierTask
     */
    public void submitAdvertisingIdentifierTask(final Callable<String> adIdTask) {
        y.a(adIdTask);
    }
}
