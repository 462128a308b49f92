/*
 * Runnable that, while holding the Processor's lock k, calls every listener in processor.j with
 * the given generational id and reschedule = false. It repeats the notification loop of case 0 in
 * b without waiting on a future or calling processor.b.
 */
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.ArrayList;

public final class c implements Runnable {
    public final Processor s;
    public final WorkGenerationalId t;

    public c(Processor processor, WorkGenerationalId workGenerationalId) {
        this.s = processor;
        this.t = workGenerationalId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Processor processor = this.s;
        WorkGenerationalId workGenerationalId = this.t;
        synchronized (processor.k) {
            ArrayList listeners = processor.j;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((ExecutionListener) listener).onExecuted(workGenerationalId, false);
            }
        }
    }
}
