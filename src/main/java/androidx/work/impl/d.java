/*
 * ExecutionListener that reacts to each finished execution by queueing an e_2 mode-0 task on the
 * serial executor, carrying the scheduler list, generational id, configuration and database. That
 * task calls a with the id on each scheduler and then runs Schedulers.b, all on the executor
 * rather than the caller's thread.
 */
package androidx.work.impl;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class d implements ExecutionListener {
    public final Configuration D;
    public final WorkDatabase L;
    public final Executor s;
    public final List t;

    public d(SerialExecutor serialExecutor, List list, Configuration configuration, WorkDatabase workDatabase) {
        this.s = serialExecutor;
        this.t = list;
        this.D = configuration;
        this.L = workDatabase;
    }

    @Override // androidx.work.impl.ExecutionListener
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean reschedule) {
        String tag = Schedulers.a;
        this.s.execute(new e_2(this.t, workGenerationalId, this.D, this.L, 0));
    }
}
