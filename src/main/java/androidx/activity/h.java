/*
 * Runnable that uses s to decide what to do with the object t: 0 runs and clears a pending
 * runnable on a ReportFullyDrawnExecutorImpl, 1 calls ComponentDialog.b on a dialog, and any other
 * value invokes a FullyDrawnReporter's callback under its lock.
 */
package androidx.activity;

public final class h implements Runnable {
    public final int s;
    public final Object t;

    public h(Object obj, int i) {
        this.s = i;
        this.t = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.s;
        Object obj = this.t;
        switch (i) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutorImpl = (ComponentActivity.ReportFullyDrawnExecutorImpl) obj;
                Runnable runnable = reportFullyDrawnExecutorImpl.t;
                if (runnable != null) {
                    runnable.run();
                    // Clearing t after running it makes a second run of this task a no-op instead
                    // of repeating the runnable.
                    reportFullyDrawnExecutorImpl.t = null;
                    break;
                }
                break;
            case 1:
                ComponentDialog.b((ComponentDialog) obj);
                break;
            default:
                FullyDrawnReporter fullyDrawnReporter = (FullyDrawnReporter) obj;
                // Holding lock c means no other thread that locks c can change d between the check
                // and the calls to b and a().
                synchronized (fullyDrawnReporter.c) {
                    if (!fullyDrawnReporter.d) {
                        fullyDrawnReporter.b.invoke();
                        fullyDrawnReporter.a();
                    }
                }
                break;
        }
    }
}
