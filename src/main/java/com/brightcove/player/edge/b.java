/*
 * Wraps one of three no-argument calls as a Callable over one untyped target; the selector fixes
 * both the call and the type t is cast to.
 */
package com.brightcove.player.edge;

import com.brightcove.player.offline.MediaDownloadable;

import java.util.concurrent.Callable;

public final class b implements Callable {
    public final Object t;

    public b(Object obj, int i) {
        this.s = i;
        this.t = obj;
    }

    @Override
    public final Object call() {
        switch (s) {
            case 0:
                return ((MediaDownloadable) this.t).cancelDownload();
            case 1:
                return ((MediaDownloadable) this.t).getDownloadStatus();
            // Selector 2 and any other value treat t as the catalog, so a target of the wrong type
            // fails with ClassCastException only when call() runs.
            default:
                AbstractOfflineCatalog abstractOfflineCatalog = (AbstractOfflineCatalog) this.t;
                return abstractOfflineCatalog.findAllQueuedVideoDownload();
        }
    }

    public final int s;
}
