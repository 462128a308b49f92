/*
 * Callable that runs one of four jobs chosen by s, reading operands from t, D and L. Mode 0 reads
 * data for a work spec from the Processor's WorkDatabase. Modes 1 and 2 forward to static helpers
 * on DefaultAnalyticsHandler and DownloadManager. Any other mode calls FileUtil.StrictMode.f with
 * a context and two strings.
 */
package androidx.work.impl;

import android.content.Context;

import com.brightcove.player.analytics.AnalyticsEvent;
import com.brightcove.player.analytics.DefaultAnalyticsHandler;
import com.brightcove.player.analytics.IAnalyticsErrorListener;
import com.brightcove.player.network.DownloadManager;
import com.brightcove.player.network.IDownloadManager;
import com.brightcove.player.store.DownloadRequestSet;
import com.brightcove.player.util.FileUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    public final int s;
    public final Object t;
    public final Object L;
    public final Object D;

    /**
     * Stores first in D and second in L; call() casts them per mode, so a mismatched mode and
     * argument set fails with ClassCastException.
     */
    public a_2(Object target, Object first, Object second, int i) {
        this.s = i;
        this.t = target;
        this.D = first;
        this.L = second;
    }

    /**
     * Fixes mode 3 and stores firstValue in L and secondValue in D; call() passes L then D, so f
     * still receives firstValue before secondValue.
     */
    public a_2(Context context, String firstValue, String secondValue) {
        this.s = 3;
        this.t = context;
        this.L = firstValue;
        this.D = secondValue;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.s;
        Object second = this.L;
        Object first = this.D;
        Object target = this.t;
        switch (i) {
            case 0:
                Processor processor = (Processor) target;
                ArrayList list = (ArrayList) first;
                String workSpecId = (String) second;
                WorkDatabase database = processor.e;
                // Appends the y().a results into the caller's list as a side output, then returns
                // x().j for the same id as the call's value.
                list.addAll(database.y().a(workSpecId));
                return database.x().j(workSpecId);
            case 1:
                return DefaultAnalyticsHandler.d((DefaultAnalyticsHandler) target, (IAnalyticsErrorListener) first, (AnalyticsEvent) second);
            case 2:
                return DownloadManager.h((DownloadManager) target, (DownloadRequestSet) first, (IDownloadManager.IRequest[]) second);
            default:
                return FileUtil.StrictMode.f((Context) target, (String) second, (String) first);
        }
    }
}
