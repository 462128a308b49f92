/*
 * Runnable that performs one of five actions chosen by s, with operands in t, D, L and M. Mode 0
 * finishes WorkManager scheduling after an execution. Mode 1 reports discarded upstream media data
 * to a listener. Mode 2 runs a component job and passes its result to a callback. Mode 3 forwards
 * three strings to AirshipWebView.d. Any other mode is the DefaultScheduler step that passes an
 * event through its transport backend and reports the outcome to a callback.
 */
package androidx.work.impl;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.analytics.t_2;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.urbanairship.AirshipComponent;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.job.JobInfo;
import com.urbanairship.job.JobResult;
import com.urbanairship.webkit.AirshipWebView;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public final class e_2 implements Runnable {
    public final int s;
    public final Object t;
    public final Object D;
    public final Object L;
    public final Object M;

    public e_2(Object target, Object first, Object second, Object third, int i) {
        this.s = i;
        this.t = target;
        this.D = first;
        this.L = second;
        this.M = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.s;
        Object third = this.M;
        Object second = this.L;
        Object first = this.D;
        Object target = this.t;
        switch (variant) {
            case 0:
                List list = (List) target;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) first;
                Configuration configuration = (Configuration) second;
                WorkDatabase workDatabase = (WorkDatabase) third;
                String tag = Schedulers.a;
                Iterator it = list.iterator();
                // Every scheduler gets a with the work spec id string before Schedulers.b runs
                // over the same list.
                while (it.hasNext()) {
                    ((Scheduler) it.next()).a(workGenerationalId.a);
                }
                Schedulers.b(configuration, workDatabase, list);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) first;
                // Only the dispatcher's a field is passed; the period id and load data come from L
                // and M.
                mediaSourceEventListener.onUpstreamDiscarded(eventDispatcher.a, (MediaSource.MediaPeriodId) second, (MediaLoadData) third);
                return;
            case 2:
                AirshipComponent airshipComponent = (AirshipComponent) target;
                UAirship uAirship = (UAirship) first;
                JobInfo jobInfo = (JobInfo) second;
                com.urbanairship.job.d callback = (com.urbanairship.job.d) third;
                // The job runs on this thread; its result is logged and handed to the callback,
                // and an exception from c skips both.
                JobResult result = airshipComponent.c(uAirship, jobInfo);
                UALog.v("Finished: %s with result: %s", jobInfo, result);
                callback.accept(result);
                return;
            case 3:
                AirshipWebView.d((AirshipWebView) target, (String) first, (String) second, (String) third);
                return;
            default:
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                TransportContext transportContext = (TransportContext) first;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) second;
                EventInternal eventInternal = (EventInternal) third;
                Logger logger = DefaultScheduler.f;
                try {
                    // The backend is looked up by the context's b() name.
                    TransportBackend transportBackend = defaultScheduler.c.a(transportContext.b());
                    // An unregistered name logs a warning and fails the callback with an
                    // IllegalArgumentException carrying the same message; e.b is not called.
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContext.b());
                        logger.warning(format);
                        transportScheduleCallback.v(new IllegalArgumentException(format));
                        return;
                    } else {
                        // The backend's a transforms the event first, and the transformed event is
                        // the one given to the t_2 mode-6 task on e.b; the callback then gets null
                        // rather than an exception.
                        eventInternal = transportBackend.a(eventInternal);
                        defaultScheduler.e.b(new t_2(defaultScheduler, transportContext, eventInternal, 6));
                        transportScheduleCallback.v(null);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from the lookup, transform or e.b is logged and passed to the
                    // callback.
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.v(e);
                    return;
                }
        }
    }
}
