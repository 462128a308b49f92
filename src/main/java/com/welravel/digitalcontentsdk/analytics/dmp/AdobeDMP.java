/*
 * Feeds the Adobe AudienceManager from the app. It subscribes to OmnitureDiagnostic events on the
 * bus and signals each originating message's tags after ValueTransformer turns their values into
 * strings. Responses come back on the shared callback, are moved to the main thread and
 * republished as a DMPMessage. Identifiers are attached through AdobeDMPWrapper as data-source and
 * id pairs, with the data-source keys read from string resources. These cover a CRM tracking id
 * and a Google advertising id, either given directly or fetched from Play Services inside a
 * Callable handed to Config.submitAdvertisingIdentifierTask.
 */
package com.welravel.digitalcontentsdk.analytics.dmp;

import android.os.Handler;

import com.adobe.mobile.AudienceManager;
import com.welravel.digitalcontentsdk.analytics.AnalyticsSDK;
import com.welravel.digitalcontentsdk.analytics.R;
import com.welravel.digitalcontentsdk.analytics.common.AnalyticsMessage;
import com.welravel.digitalcontentsdk.analytics.common.DMPMessage;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureDiagnostic;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;
import com.welravel.digitalcontentsdk.core.logging.LogWrapper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;

public class AdobeDMP {

    private final EventBusWrapper eventBusWrapper;
    private final AdobeDMPWrapper wrapper;
    private final ValueTransformer valueTransformer;

    private static final String TAG = AdobeDMP.class.getSimpleName();

    /**
     * Shared by every signal sent from onEvent. Whatever thread the callback arrives on, the
     * response map is handed to a Handler on the application's main looper, so
     * processAdobeResponse runs on the main thread. A new Handler is created for each response.
     */
    private AudienceManager.AudienceManagerCallback callback = new AudienceManager.AudienceManagerCallback<Map<String, Object>>() {

        @Override
        public void call(final Map<String, Object> stringObjectMap) {
            Handler mainHandler = new Handler(AnalyticsSDK.getApplication().getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    processAdobeResponse(stringObjectMap);
                }
            };
            mainHandler.post(myRunnable);

        }
    };

    public AdobeDMP(EventBusWrapper eventBusWrapper, AdobeDMPWrapper wrapper, ValueTransformer valueTransformer) {
        this.eventBusWrapper = eventBusWrapper;
        this.wrapper = wrapper;
        this.valueTransformer = valueTransformer;
    }

    public void register() {
        eventBusWrapper.register(this);
    }

    public void unregister() {
        eventBusWrapper.unregister(this);
    }

    /**
     * Entry point for an id the caller already has. It sets the data-source pair and also submits
     * a Callable that returns that same id.
     */
    public void setGoogleAdvertisingId(String advertisingId) {
        setGoogleAdvertisingId(advertisingId, true);
    }

    /**
     * The id is fetched inside the submitted Callable rather than here, so the Play Services
     * lookup happens when Config runs that task. A found id is registered with submitGAIDTask
     * false, because the running task already supplies the id. The Callable returns null when the
     * lookup yields no info or when Play Services is unavailable; in the second case a
     * GoogleAdvertisingIdNotFound log message is posted. Other exceptions propagate out of call.
     */
    public void setGoogleAdvertisingIdFromPlayServices() {

        Callable<String> advertisingIdentifierTask = new Callable<String>() {
            @Override
            public String call() throws Exception {
                String advertisingId = null;
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AnalyticsSDK.getApplication());
                    if (adInfo != null) {
                        advertisingId = adInfo.getId();
                        LogWrapper.d(TAG, "Google Advertising Id found from Play Services");
                        setGoogleAdvertisingId(advertisingId, false);
                    }
                } catch (GooglePlayServicesNotAvailableException e) {
                    new GoogleAdvertisingIdNotFound(e.toString()).post();
                }
                return advertisingId;
            }
        };

        wrapper.submitAdvertisingIdentifierTask(advertisingIdentifierTask);
    }

    /**
     * Pairs the id with the GAID data-source key read from resources. The flag decides whether a
     * Callable returning the id is also submitted.
     */
    private void setGoogleAdvertisingId(final String advertisingId, boolean submitGAIDTask) {

        String adobeDMPDataSourceGAID = AnalyticsSDK.getApplication().getString(R.string.adobe_dmp_data_source_gaid);
        wrapper.setDpidAndDpuuid(adobeDMPDataSourceGAID, advertisingId);

        if (submitGAIDTask) {
            Callable<String> advertisingIdentifierTask = new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return advertisingId;
                }
            };
            wrapper.submitAdvertisingIdentifierTask(advertisingIdentifierTask);
        }
    }

    /**
     * Same pairing as the advertising id, but under the CRM data-source key and with no Callable
     * submitted.
     */
    public void setTrackingId(String trackingId) {
        String adobeDMPDataSourceCRM = AnalyticsSDK.getApplication().getString(R.string.adobe_dmp_data_source_crm);
        wrapper.setDpidAndDpuuid(adobeDMPDataSourceCRM, trackingId);
    }

    public void reset() {
        wrapper.reset();
    }

    /**
     * transform converts the map's values in place and returns the same map, so the caller's map
     * holds strings afterwards. A null map passes through, and the wrapper then skips the signal.
     */
    public void signalWithData(Map<String, Object> parameters,
                               AudienceManager.AudienceManagerCallback<Map<String, Object>> callback) {
        wrapper.signalWithData(valueTransformer.transform(parameters), callback);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(OmnitureDiagnostic event) {
        AnalyticsMessage originatingEvent = event.getProcessedMessage();
        if (originatingEvent != null) {
            signalWithData(originatingEvent.getTags(), callback);
        }
    }

    /**
     * Wraps the raw response map without any conversion and publishes it with postSticky rather
     * than post.
     */
    public void processAdobeResponse(Map<String, Object> stringObjectMap) {
        DMPMessage adobeDMPResponse = new DMPMessage(stringObjectMap);

        adobeDMPResponse.postSticky();
    }

}
