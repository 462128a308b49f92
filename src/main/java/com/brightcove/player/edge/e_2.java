/*
 * Packs three untyped arguments and a selector into a Callable that forwards to one of four static
 * calls, one on the offline catalog and three on OfflineStoreManager; the selector decides how t,
 * D and L are cast.
 */
package com.brightcove.player.edge;

import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.network.IDownloadManager;
import com.brightcove.player.store.DownloadRequestSet;

import io.requery.BlockingEntityStore;

import java.util.concurrent.Callable;

public final class e_2 implements Callable {
    public final Object t;
    public final Object D;
    public final Object L;

    /**
     * Argument order matters: the same slots hold a catalog, a store manager, a request array or
     * an entity store depending on i, and a mismatch shows up as ClassCastException inside call().
     */
    public e_2(Object obj, Object obj2, Object obj3, int i) {
        this.s = i;
        this.t = obj;
        this.D = obj2;
        this.L = obj3;
    }

    @Override
    public final Object call() {
        switch (this.s) {
            case 0:
                return AbstractOfflineCatalog.k((AbstractOfflineCatalog) this.t, (String) this.D,
                        (HttpRequestConfig) this.L);
            case 1:
                return OfflineStoreManager.b((OfflineStoreManager) this.t, (BlockingEntityStore) this.D,
                        (Long) this.L);
            case 2:
                return OfflineStoreManager.c((IDownloadManager.IRequest[]) this.t, (DownloadRequestSet) this.D,
                        (BlockingEntityStore) this.L);
            // Selector 3 and any unlisted value land here.
            default:
                return OfflineStoreManager.i((BlockingEntityStore) this.t, (DownloadRequestSet) this.D,
                        (Long) this.L);
        }
    }

    public final int s;
}
