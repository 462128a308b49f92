/*
 * Runnable with two modes picked by s. Mode 0 moves work off the calling thread by handing a
 * mode-1 copy to a new single-thread executor. Mode 1 calls ProfileInstaller.b with the context,
 * an a_2(1) executor, the ProfileInstaller.a callback and false.
 */
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b implements Runnable {
    public final int s;
    public final Context t;

    public b(Context context, int i) {
        this.s = i;
        this.t = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.s) {
            case 0:
                // Core size 0 and zero keep-alive let the lone worker thread end once its queue is
                // empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new b(this.t, 1));
                return;
            default:
                androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(1);
                Context context = this.t;
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                ProfileInstaller.b(context, executor, diagnosticsCallback, false);
                return;
        }
    }
}
