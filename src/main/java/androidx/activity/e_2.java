/*
 * Lifecycle observer attached to a ComponentActivity, where s decides which event it reacts to;
 * every other event passes through without effect. With s 0 it tears down activity state on
 * ON_DESTROY, and with any other s it cancels pending input events on ON_STOP.
 */
package androidx.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class e_2 implements LifecycleEventObserver {
    public final int s;
    public final ComponentActivity t;

    public e_2(ComponentActivity componentActivity, int i) {
        this.s = i;
        this.t = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.s) {
            case 0:
                ComponentActivity componentActivity = this.t;
                int i = ComponentActivity.c0;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    componentActivity.t.b = null;
                    // isChangingConfigurations is true while the activity is being destroyed only
                    // to be recreated for a configuration change such as rotation, so i().a() runs
                    // only on a final destroy.
                    if (!componentActivity.isChangingConfigurations()) {
                        componentActivity.i().a();
                    }
                    ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutor = componentActivity.N;
                    Activity hostActivity = reportFullyDrawnExecutor.this$0;
                    // Both the posted runnable and the draw listener are removed, so the window of
                    // a destroyed activity no longer calls back into the executor.
                    hostActivity.getWindow().getDecorView().removeCallbacks(reportFullyDrawnExecutor);
                    hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reportFullyDrawnExecutor);
                    break;
                }
                break;
            default:
                Activity activity = this.t;
                int j = ComponentActivity.c0;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null rather than creating a decor view, so a window
                    // that never built one is left untouched.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
        }
    }
}
