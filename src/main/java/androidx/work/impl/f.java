/*
 * Callable with two modes over one WorkerWrapper. Mode 0 returns true when the work should not run
 * now: its spec is not ENQUEUED, or workSpec.d() is true or k is above 0, and the current time is
 * before workSpec.a(). Mode 1 changes the stored state from ENQUEUED to RUNNING and returns
 * whether it did.
 */
package androidx.work.impl;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class f implements Callable {
    public final int s;
    public final WorkerWrapper t;

    public f(WorkerWrapper workerWrapper, int i) {
        this.s = i;
        this.t = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.s) {
            case 0:
                WorkerWrapper workerWrapper = this.t;
                WorkSpec workSpec = workerWrapper.a;
                WorkInfo.State state = workSpec.b;
                String workDescription = workSpec.c;
                boolean skip = false;
                if (state != WorkInfo.State.ENQUEUED) {
                    String tag = WorkerWrapperKt.a;
                    Logger.e().a(tag, workDescription + " is not in ENQUEUED state. Nothing more to do");
                    skip = true;
                } else if (workSpec.d() || (workSpec.b == WorkInfo.State.ENQUEUED && workSpec.k > 0)) {
                    workerWrapper.g.getClass();
                    // Example: a() = 10000 and current time 9000 gives skip = true; at 10000 or
                    // later skip stays false.
                    if (System.currentTimeMillis() < workSpec.a()) {
                        String delayTag = WorkerWrapperKt.a;
                        Logger.e().a(delayTag, "Delaying execution for " + workDescription + " because it is being executed before schedule.");
                        skip = true;
                    }
                }
                return Boolean.valueOf(skip);
            default:
                WorkerWrapper wrapper = this.t;
                WorkSpecDao workSpecDao = wrapper.j;
                String id = wrapper.c;
                boolean started = false;
                // Only a spec stored as ENQUEUED is changed; any other state returns false with no
                // writes.
                if (workSpecDao.i(id) == WorkInfo.State.ENQUEUED) {
                    workSpecDao.u(WorkInfo.State.RUNNING, id);
                    workSpecDao.C(id);
                    workSpecDao.y(-256, id);
                    started = true;
                }
                return Boolean.valueOf(started);
        }
    }
}
