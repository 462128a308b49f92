package com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp;

import com.welravel.digitalcontentsdk.analytics.dmp.ValueTransformer;

import android.content.Context;
import android.os.Handler;

import com.adobe.mobile.AudienceManager;
import com.welravel.digitalcontentsdk.analytics.R;
import com.welravel.digitalcontentsdk.analytics.omniture.OmnitureDiagnostic;
import com.welravel.digitalcontentsdk.analytics.common.DMPMessage;
import com.welravel.digitalcontentsdk.core.commonmessages.AnalyticsBase;
import com.welravel.digitalcontentsdk.core.eventbus.EventBusWrapper;
import com.welravel.digitalcontentsdk.core.logging.LogWrapper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;

/**
 * Omniture Data Management Platform abstraction.
 */
public class AdobeDMP {

    private static final String TAG = AdobeDMP.class.getSimpleName();

    private final AdobeDMPWrapper wrapper;
    private final ValueTransformer valueTransformer;
    private final EventBusWrapper eventBusWrapper;

    private final Context applicationContext;

    /**
     * Shared callback for signals sent from onEvent. Whatever thread delivers the response,
     * processing is handed to the main looper, so processAdobeResponse always runs on the main
     * thread. A new Handler is made for each response.
     */
    private AudienceManager.AudienceManagerCallback<Map<String, Object>> callback = new AudienceManager.AudienceManagerCallback<Map<String, Object>>() {
        @Override
        public void call(final Map<String, Object> stringObjectMap) {

            final Handler handler = new Handler(applicationContext.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    processAdobeResponse(stringObjectMap);
                }
            });
        }
    };

    public AdobeDMP(EventBusWrapper eventBusWrapper, AdobeDMPWrapper wrapper, ValueTransformer valueTransformer, Context applicationContext) {
        this.eventBusWrapper = eventBusWrapper;
        this.wrapper = wrapper;
        this.valueTransformer = valueTransformer;
        this.applicationContext = applicationContext;
    }

    /**
     * @return Application context.
     */
    public Context getApplicationContext() {
        return this.applicationContext;
    }

    /**
     * @return Event bus wrapper.
     */
    public EventBusWrapper getEventBusWrapper() {
        return eventBusWrapper;
    }

    /**
     * Subscribe to omniture diagnostics events.
     *
     * @param diagnostic Omniture diagnostic events.
     */
    @Subscribe
    public void onEvent(OmnitureDiagnostic diagnostic) {

        // Diagnostics without a processed message are ignored. Otherwise their tags are signalled
        // with the shared callback, so the response ends up posted as a DMPMessage.
        final AnalyticsBase processedMessage = diagnostic.getProcessedMessage();

        if (processedMessage != null) {
            signalWithData(processedMessage.getTags(), callback);
        }
    }

    /**
     * Handles Adobe Data Management Platform callback data.
     *
     * @param data stringObjectMap
     */
    public void processAdobeResponse(Map<String, Object> data) {
        // Posted sticky so the latest response can reach subscribers that register after it
        // arrives.
        new DMPMessage(data).postSticky();
    }

    /**
     * Register to receive messages.
     */
    public void register() {
        eventBusWrapper.register(this);
    }

    /**
     * Resets the Adobe MobilePlatform.
     */
    public void reset() {
        wrapper.reset();
    }

    /**
     * Use this to set the Google Advertising Id used by Adobe DMP.  After calling this, callbacks
     * added via signalWithData will be called when the Data Management Platform
     * has integrated any data found under the provided Google Advertising Id from Omniture and vice versa.
     *
     * @param googleAdvertisingId Google Advertising Id.
     */
    public void setGoogleAdvertisingId(final String googleAdvertisingId) {

        // The public path both sets the id and submits it as an advertising identifier task.
        setGoogleAdvertisingId(googleAdvertisingId, true);
    }

    /**
     * Use this to fetch the Google Advertising Id used by Adobe DMP from Google Play Services.
     * The lookup is submitted as an advertising identifier task.
     * After calling this, callbacks added via signalWithData will be called when the Data Management Platform
     * has integrated any data found under the obtained Google Advertising Id from Omniture and vice versa.
     */
    public void setGoogleAdvertisingIdFromPlayServices() {

        // The task looks the id up itself and returns null when Play Services gives no info or is
        // unavailable. It calls setGoogleAdvertisingId with submitTask false, so no second task is
        // submitted from inside this one.
        final Callable<String> task = new Callable<String>() {
            @Override
            public String call() throws Exception {

                String googleAdId = null;

                try {

                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext);

                    if (adInfo != null) {

                        googleAdId = adInfo.getId();

                        LogWrapper.d(TAG, "Google Advertising Id found from Play Services");
                        setGoogleAdvertisingId(googleAdId, false);
                    }

                } catch (GooglePlayServicesNotAvailableException e) {

                    // Unavailable Play Services is reported as an error log message instead of
                    // being thrown. Other exceptions propagate out of call().
                    new GoogleAdvertisingIdNotFound(e.toString()).post();
                }

                return googleAdId;
            }
        };

        wrapper.submitAdvertisingIdentifierTask(task);
    }

    /**
     * Use this method to set the Tracking Identifier used by Adobe DMP.
     * After calling this, callbacks added via signalWithData will be called when the Data Management Platform
     * has integrated any data found under the provided Tracking Identifier from Omniture and vice versa.
     *
     * @param customerIdentifier The customer identifier such as username / login provided by user
     */
    public void setTrackingId(final String customerIdentifier) {

        // The data source id is read from resources; the customer identifier is passed on
        // unchanged as the dpuuid.
        final String dpid = applicationContext.getString(R.string.adobe_dmp_data_source_crm);

        wrapper.setDpidAndDpuuid(dpid, customerIdentifier);
    }

    /**
     * Send a signal to the Adobe Data Management Platform.
     *
     * @param data     The data tags to signal to the DMP
     * @param callback The callback method to call once the signal has returned.
     */
    public void signalWithData(Map<String, Object> data, AudienceManager.AudienceManagerCallback<Map<String, Object>> callback) {

        // Values are transformed before they reach the wrapper, which drops the signal if the
        // result is null.
        Map<String, Object> replacedValuesMap = valueTransformer.transform(data);

        wrapper.signalWithData(replacedValuesMap, callback);
    }

    /**
     * Application should call unregister before it terminates in order to cleanup any receivers.
     */
    public void unregister() {
        // Pair with register(); events keep arriving until this is called.
        eventBusWrapper.unregister(this);
    }

    /**
     * @param googleAdvertisingId Google Advertising Id.
     * @param submitTask          whether to also submit the id as an advertising identifier task.
     */
    private void setGoogleAdvertisingId(final String googleAdvertisingId, boolean submitTask) {

        // The data source id is read from resources and set before any task is submitted.
        final String dpid = applicationContext.getString(R.string.adobe_dmp_data_source_gaid);

        wrapper.setDpidAndDpuuid(dpid, googleAdvertisingId);

        if (submitTask) {

            // Wraps the already known id in a task, so it goes through the same submission path as
            // the Play Services lookup.
            final Callable<String> task = new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return googleAdvertisingId;
                }
            };

            wrapper.submitAdvertisingIdentifierTask(task);
        }
    }
}
