/*
 * Wraps the static Adobe Config and AudienceManager calls in an instance that AdobeDMP uses for
 * all of its Adobe calls.
 */
package com.welravel.digitalcontentsdk.analytics.dmp;

import android.content.Context;

import com.adobe.mobile.AudienceManager;
import com.adobe.mobile.Config;
import com.welravel.digitalcontentsdk.core.logging.LogWrapper;

import java.util.Map;
import java.util.concurrent.Callable;

public class AdobeDMPWrapper {

    private static final String TAG = AdobeDMPWrapper.class.getSimpleName();

    /**
     * Hands Config the application context even when given another Context, and turns on debug
     * logging for every instance.
     */
    public AdobeDMPWrapper(Context applicationContext) {
        Config.setContext(applicationContext.getApplicationContext());
        Config.setDebugLogging(true);
    }

    public void setDpidAndDpuuid(String dataSource, String id) {
        AudienceManager.setDpidAndDpuuid(dataSource, id);
    }

    public void reset() {
        AudienceManager.reset();
    }

    /**
     * A null map is dropped without a signal. The map is logged only after the signal call
     * returns.
     */
    public void signalWithData(Map<String, Object> dataMap, AudienceManager.AudienceManagerCallback<Map<String, Object>> callback) {
        if (dataMap != null) {
            AudienceManager.signalWithData(dataMap, callback);
            LogWrapper.d(TAG, "signalWithData: " + dataMap.toString());
        }
    }

    public void submitAdvertisingIdentifierTask(Callable<String> advertisingIdentifierTask) {
        Config.submitAdvertisingIdentifierTask(advertisingIdentifierTask);
    }

}
