/*
 * Callable over an entity store and a boxed Long that runs one of two static OfflineStoreManager
 * calls, picked by the selector.
 */
package com.brightcove.player.edge;

import io.requery.BlockingEntityStore;

import java.util.concurrent.Callable;

public final class o implements Callable {
    public final BlockingEntityStore t;
    public final Long D;

    public o(BlockingEntityStore blockingEntityStore, Long l, int i) {
        this.s = i;
        this.t = blockingEntityStore;
        this.D = l;
    }

    @Override
    public final Object call() {
        switch (this.s) {
            case 0:
                return OfflineStoreManager.f(this.t, this.D);
            // Every selector except 0 reaches d.
            default:
                return OfflineStoreManager.d(this.t, this.D);
        }
    }

    public final int s;
}
