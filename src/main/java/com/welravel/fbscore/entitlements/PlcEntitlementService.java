/*
 * Checks entitlements for a list of videos on an IntentService worker thread, where requests queue
 * and run one at a time. startEntitlementCheck packs the videos and a request id into an intent.
 * onHandleIntent filters the videos through the injected checker, derives a numeric status from
 * the policy's clock and account, and collects the ids that status applies to. It then posts an
 * EntitlementsEvent carrying the request id on the main thread.
 */
package com.welravel.fbscore.entitlements;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.welravel.fbscore.di.ComponentFactory;
import com.welravel.fbscore.network.bus.EventDispatcher;
import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.util.ViewUtils;
import com.welravel.fbscore.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class PlcEntitlementService extends IntentService {

    private static final String LOG_TAG = PlcEntitlementService.class.getSimpleName();

    @Inject
    EntitlementChecker entitlementChecker;


    /**
     * Bound to the main looper so the result event is posted on the UI thread rather than on the
     * service's worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    private static final String ACTION_ENABLE_ENTITLEMENTS = "com.welravel.fbscore.entitlements.action.ACTION_CHECK_ENTITLEMENTS";

    private static final String EXTRA_VIDEOS = "com.welravel.fbscore.entitlements.extra.EXTRA_VIDEOS";
    private static final String EXTRA_REQUEST_ID = "com.welravel.fbscore.entitlements.extra.EXTRA_REQUEST_ID";


    /**
     * Starts this service to check the entitlements of the given videos. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startEntitlementCheck(Context context, String requestId, List<Item> videos) {

        Intent intent = new Intent(context, PlcEntitlementService.class);
        intent.setAction(ACTION_ENABLE_ENTITLEMENTS);
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type; each Item must be Parcelable to travel in the intent.
        intent.putParcelableArrayListExtra(EXTRA_VIDEOS, new ArrayList<>(videos));
        // The request id comes back in the event, so the caller can match a result to the request
        // that produced it.
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        context.startService(intent);
    }

    public PlcEntitlementService() {
        // The name passed to super becomes the name of the worker thread.
        super(LOG_TAG);
        // Injecting in the constructor sets entitlementChecker before onHandleIntent can run.
        ComponentFactory.getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_ENABLE_ENTITLEMENTS.equals(action)) {

                final ArrayList<Item> videos = intent.getParcelableArrayListExtra(EXTRA_VIDEOS);

                final String requestId = intent.getStringExtra(EXTRA_REQUEST_ID);

                final EntitlementChecker checker = entitlementChecker;

                // Only videos accepted by the checker's filter take part; if none pass, the result
                // has status 1 and no ids.
                final List<Item> videoItems = CollectionUtils.filter(videos, new EntitlementChecker$3(checker));

                final EntitlementResult result;

                // If we have no videos, return no entitlement data.
                if (ViewUtils.isEmpty(videoItems)) {
                    result = new EntitlementResult(1, null);
                } else {
                    EntitlementPolicy policy = checker.policy;
                    // The status is chosen in this order: 5 if the clock is not available, 2 if
                    // the account has neither partial nor full access, 3 inside the Saturday
                    // window, 4 without full access outside the free-access period, and 1
                    // otherwise.
                    int status;
                    if (!policy.clock.isAvailable()) {
                        status = 5;
                    } else if (!policy.account.hasPartialAccess && !policy.account.hasFullAccess) {
                        status = 2;
                    } else {
                        EntitlementClock clock = policy.clock;
                        // Saturdays from 14:45 until 17:15 in the clock's time zone.
                        boolean inBlackout = false;
                        // A serverTime of -1 skips the window check, so the status falls through
                        // to 4 or 1.
                        if (clock.serverTime != -1L) {
                            Calendar calendar = Calendar.getInstance(clock.timeZone);
                            calendar.setTimeInMillis(clock.currentTimeMillis());
                            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                int minute = calendar.get(Calendar.MINUTE);
                                // Hour 14 counts from minute 45 on, and hour 17 only until minute
                                // 14; for example, 14:50 and 16:00 fall inside, while 14:30 and
                                // 17:20 fall outside.
                                inBlackout = hour == 14 ? minute >= 45
                                        : hour == 17 ? minute < 15 : hour > 14 && hour < 17;
                            }
                        }
                        if (inBlackout) {
                            status = 3;
                        } else if (!policy.account.hasFullAccess && !policy.clock.isFreeAccessPeriod()) {
                            status = 4;
                        } else {
                            status = 1;
                        }
                    }
                    // Status 4 and status 3 keep only the ids matched by the checker's respective
                    // predicates, statuses 2 and 5 take every id, and status 1 leaves ids null.
                    Set<String> ids = null;
                    if (status == 4) {
                        ids = checker.getMatchingIds(videoItems, new EntitlementChecker$1(checker));
                    } else if (status == 3) {
                        ids = checker.getMatchingIds(videoItems, new EntitlementChecker$2(checker));
                    } else if (status != 1) {
                        ids = EntitlementChecker.getAllIds(videoItems);
                    }
                    result = new EntitlementResult(status, ids);
                }

                // Both result and requestId are final so the Runnable can capture them; the
                // dispatch itself runs later on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        EventDispatcher.post(new EntitlementsEvent(requestId, result));
                    }
                });
            }
        }
    }

}
