/*
 * Runnable that carries a target, an int code and an argument, and makes one call chosen by its
 * variant s. It delivers a synchronous or failed activity result to the result registry, passes a
 * value to a DeviceProfileWriter's b, or reports an acquired DRM session to a listener.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class i implements Runnable {
    public final int s;
    public final Object t;
    public final int D;
    public final Object L;

    public i(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int drmSessionState) {
        // This constructor always selects variant 3, which falls into the default branch, and
        // stores the DRM session state as the code D.
        this.s = 3;
        this.t = eventDispatcher;
        this.L = drmSessionEventListener;
        this.D = drmSessionState;
    }

    /**
     * Argument order puts code before variant, so i(t, 5, 1, e) is variant 1 with code 5.
     */
    public i(Object target, int code, int variant, Object argument) {
        this.s = variant;
        this.t = target;
        this.D = code;
        this.L = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.s;
        int code = this.D;
        Object argument = this.L;
        Object target = this.t;
        switch (variant) {
            case 0:
                ((ComponentActivity$activityResultRegistry$1) target).a(code, ((ActivityResultContract.SynchronousResult) argument).a);
                break;
            case 1:
                ((ComponentActivity$activityResultRegistry$1) target).b(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument));
                break;
            case 2:
                ((DeviceProfileWriter) target).b.b(code, argument);
                break;
            default:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) argument;
                int windowIndex = eventDispatcher.a;
                MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.b;
                // Both overloads are called, first without and then with the session state, so a
                // listener implementing either one is notified.
                drmSessionEventListener.onDrmSessionAcquired(windowIndex, mediaPeriodId);
                drmSessionEventListener.onDrmSessionAcquired(windowIndex, mediaPeriodId, code);
                break;
        }
    }
}
