/*
 * Runnable that runs one of sixteen actions, cases 0 to 14 plus a default, picked by s, and casts
 * its operands from t, D and L per case. Cases 0 to 2 are WorkManager steps: finishing an
 * execution in Processor, starting work through a launcher, and cancelling every work spec found
 * for a name. The remaining cases dispatch player and decoder events to listeners, hand
 * performance metrics to TransportManager, deliver a config value, store and schedule an analytics
 * event, build a JavaScript bridge source into a PendingResult, or forward to AirshipWebView.
 */
package androidx.work.impl;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.brightcove.player.event.EventEmitterImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.urbanairship.PendingResult;
import com.urbanairship.UALog;
import com.urbanairship.analytics.AirshipEventData;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.analytics.Event;
import com.urbanairship.analytics.data.EventEntity;
import com.urbanairship.analytics.data.EventManager;
import com.urbanairship.javascript.JavaScriptEnvironment;
import com.urbanairship.json.JsonException;
import com.urbanairship.webkit.AirshipWebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class b implements Runnable {
    public final int s;
    public final Object t;
    public final Object D;
    public final Object L;

    /**
     * Stores first in D and second in L; each case casts them to its own types, so a mode paired
     * with the wrong operands fails with ClassCastException.
     */
    public b(Object target, Object first, Object second, int i) {
        this.s = i;
        this.t = target;
        this.D = first;
        this.L = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.s;
        int i = 0;
        // Starts true, so case 0 reports reschedule = true when the future's get throws.
        boolean reschedule = true;
        switch (variant) {
            case 0: {
                Processor processor = (Processor) this.t;
                Future future = (ListenableFuture) this.D;
                WorkerWrapper wrapper = (WorkerWrapper) this.L;
                String tag = Processor.l;
                try {
                    // Blocks until the worker future completes; an InterruptedException or
                    // ExecutionException is caught and leaves reschedule at true.
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException e) {
                }
                // Lookup, removal and listener calls all run while holding processor.k, so they do
                // not interleave with other code locking that object.
                synchronized (processor.k) {
                    WorkGenerationalId id = WorkSpecKt.a(wrapper.a);
                    String workSpecId = id.a;
                    // processor.b runs only when processor.c returns this very wrapper; if another
                    // wrapper is registered under the same id, b is not called.
                    if (processor.c(workSpecId) == wrapper) {
                        processor.b(workSpecId);
                    }
                    Logger.e().a(Processor.l, processor.getClass().getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    // Calls each listener in list order with the generational id and the
                    // reschedule flag.
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((ExecutionListener) listener).onExecuted(id, reschedule);
                    }
                }
                return;
            }
            case 1: {
                WorkLauncherImpl launcher = (WorkLauncherImpl) this.t;
                StartStopToken token = (StartStopToken) this.D;
                WorkerParameters.RuntimeExtras extras = (WorkerParameters.RuntimeExtras) this.L;
                // Hands the token and runtime extras to launcher.a.g on this thread.
                launcher.a.g(token, extras);
                return;
            }
            case 2: {
                WorkDatabase database = (WorkDatabase) this.t;
                String name = (String) this.D;
                WorkManagerImpl workManager = (WorkManagerImpl) this.L;
                // Fetches ids for the name through x().h and cancels each with
                // CancelWorkRunnable.a; an empty list cancels nothing.
                ArrayList ids = database.x().h(name);
                int size = ids.size();
                while (i < size) {
                    Object workSpecId = ids.get(i);
                    i++;
                    CancelWorkRunnable.a(workManager, (String) workSpecId);
                }
                return;
            }
            case 3:
                // Delegates to a static EventEmitterImpl helper with a string and a map.
                EventEmitterImpl.a((EventEmitterImpl) this.t, (String) this.D, (Map) this.L);
                return;
            case 4: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.t;
                Format format = (Format) this.D;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.L;
                // The listener comes from dispatcher.b and receives the format together with the
                // decoder reuse evaluation.
                AudioRendererEventListener listener = dispatcher.b;
                int utilValue = Util.a;
                listener.m(format, evaluation);
                return;
            }
            case 5: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.t;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.D;
                Exception error = (Exception) this.L;
                // Cases 5 and 6 call the listener with the dispatcher's a and b fields followed by
                // the payload.
                listener.onDrmSessionManagerError(dispatcher.a, dispatcher.b, error);
                return;
            }
            case 6: {
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.t;
                MediaSourceEventListener listener = (MediaSourceEventListener) this.D;
                MediaLoadData data = (MediaLoadData) this.L;
                listener.onDownstreamFormatChanged(dispatcher.a, dispatcher.b, data);
                return;
            }
            case 7: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.t;
                Format format = (Format) this.D;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) this.L;
                VideoRendererEventListener listener = dispatcher.b;
                int utilValue = Util.a;
                listener.getClass();
                listener.e(format, evaluation);
                return;
            }
            case 8:
                // Hands the context and session to a static SessionManager helper.
                SessionManager.b((SessionManager) this.t, (Context) this.D, (PerfSession) this.L);
                return;
            case 9: {
                TransportManager manager = (TransportManager) this.t;
                GaugeMetric metric = (GaugeMetric) this.D;
                ApplicationProcessState state = (ApplicationProcessState) this.L;
                AndroidLogger logger = TransportManager.Z;
                // Cases 9 to 11 share one pattern: make a PerfMetric builder, call u on it, set
                // the metric on the builder's message t, then pass the builder and app state to
                // manager.d; here the metric is a gauge.
                PerfMetric.Builder builder = PerfMetric.Q();
                builder.u();
                PerfMetric.L((PerfMetric) builder.t, metric);
                manager.d(builder, state);
                return;
            }
            case 10: {
                TransportManager manager = (TransportManager) this.t;
                TraceMetric metric = (TraceMetric) this.D;
                ApplicationProcessState state = (ApplicationProcessState) this.L;
                AndroidLogger logger = TransportManager.Z;
                PerfMetric.Builder builder = PerfMetric.Q();
                builder.u();
                // Same steps as case 9, with a trace metric set on the message.
                PerfMetric.M((PerfMetric) builder.t, metric);
                manager.d(builder, state);
                return;
            }
            case 11: {
                TransportManager manager = (TransportManager) this.t;
                NetworkRequestMetric metric = (NetworkRequestMetric) this.D;
                ApplicationProcessState state = (ApplicationProcessState) this.L;
                AndroidLogger logger = TransportManager.Z;
                manager.getClass();
                PerfMetric.Builder builder = PerfMetric.Q();
                builder.u();
                // Same steps as case 9, with a network request metric set on the message.
                PerfMetric.N((PerfMetric) builder.t, metric);
                manager.d(builder, state);
                return;
            }
            case 12: {
                BiConsumer consumer = (BiConsumer) this.t;
                String key = (String) this.D;
                ConfigContainer container = (ConfigContainer) this.L;
                Pattern pattern = ConfigGetParameterHandler.e;
                // Delivers the parameter key and its container to the consumer.
                consumer.accept(key, container);
                return;
            }
            case 13: {
                Analytics analytics = (Analytics) this.t;
                AirshipEventData data = (AirshipEventData) this.D;
                Event event = (Event) this.L;
                // Converts the event data into an entity, stores it, then schedules an upload with
                // a delay chosen by the event's priority.
                EventManager eventManager = analytics.i;
                int priority = event.d();
                eventManager.getClass();
                EventEntity entity;
                try {
                    // keeps the checked JsonException catch valid
                    if (false) {
                        throw (JsonException) null;
                    }
                    // A JsonException from the conversion logs the data and returns, so nothing is
                    // stored or scheduled.
                    entity = EventEntity.a(data);
                } catch (JsonException e) {
                    UALog.e(e, "Analytics - Invalid event: %s", data);
                    return;
                }
                // Insert and size trim both hold eventManager.g, so they run as one step relative
                // to other holders of that lock.
                synchronized (eventManager.g) {
                    eventManager.d.h(entity);
                    // The limit passed to d.j comes from a.c for the MAX_TOTAL_DB_SIZE key,
                    // applied right after the insert.
                    int maxDatabaseSize = eventManager.a.c("com.urbanairship.analytics.MAX_TOTAL_DB_SIZE", 5242880);
                    eventManager.d.j(maxDatabaseSize);
                }
                // Priority 1 waits max(a(), 10000) ms, priority 2 schedules with 0 ms, and any
                // other priority waits at least 30000 ms.
                if (priority != 1) {
                    if (priority != 2) {
                        // When c.g is true the delay is max(a(), 30000); otherwise it is the
                        // largest of o minus time since LAST_SEND, a(), and 30000. Example: o =
                        // 60000, last send 20000 ms ago, a() = 5000 gives max(40000, 5000, 30000)
                        // = 40000 ms.
                        if (eventManager.c.g) {
                            eventManager.b(Math.max(eventManager.a(), 30000L), TimeUnit.MILLISECONDS);
                        } else {
                            // If LAST_SEND reads as 0, elapsed is the whole current time, o minus
                            // elapsed is negative, and the delay falls to a() or the 30000 floor.
                            long elapsed = System.currentTimeMillis() - eventManager.a.e("com.urbanairship.analytics.LAST_SEND", 0L);
                            eventManager.b(Math.max(Math.max(eventManager.f.a().o - elapsed, eventManager.a()), 30000L), TimeUnit.MILLISECONDS);
                        }
                    } else {
                        eventManager.b(0L, TimeUnit.MILLISECONDS);
                    }
                } else {
                    eventManager.b(Math.max(eventManager.a(), 10000L), TimeUnit.MILLISECONDS);
                }
                return;
            }
            case 14: {
                PendingResult result = (PendingResult) this.t;
                JavaScriptEnvironment environment = (JavaScriptEnvironment) this.D;
                Context context = (Context) this.L;
                // The source starts with an empty _UAirship object declaration, then each script
                // in environment.a in list order, then the text from
                // JavaScriptEnvironment.a(context).
                StringBuilder builder = new StringBuilder("var _UAirship = {};");
                ArrayList scripts = environment.a;
                int size = scripts.size();
                int j = 0;
                while (j < size) {
                    Object script = scripts.get(j);
                    j++;
                    builder.append((String) script);
                }
                StringBuilder withBridge;
                String source;
                // If reading that text throws IOException, the result is completed with an empty
                // string, so anyone waiting on the PendingResult still gets a value.
                try {
                    withBridge = builder.append(JavaScriptEnvironment.a(context));
                } catch (IOException e) {
                    UALog.e("Failed to read native bridge.");
                    source = "";
                    result.b(source);
                    return;
                }
                source = withBridge.toString();
                result.b(source);
                return;
            }
            default:
                // Any s outside 0 to 14 calls AirshipWebView.c with a string and a map.
                AirshipWebView.c((AirshipWebView) this.t, (String) this.D, (Map) this.L);
                return;
        }
    }
}
