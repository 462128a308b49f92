/*
 * Wraps one of three static catalog calls on a stored catalog and video as a Callable, so the
 * caller decides when and on which thread it runs; the int chosen at construction picks the call.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    public final AbstractOfflineCatalog t;
    public final Video D;

    public a_2(AbstractOfflineCatalog catalog, Video video, int i) {
        this.s = i;
        this.t = catalog;
        this.D = video;
    }

    @Override
    public final Object call() {
        switch (s) {
            case 0:
                return AbstractOfflineCatalog.b(t, D);
            case 1:
                return AbstractOfflineCatalog.g(t, D);
            // Any selector other than 0 or 1, negative ones included, falls through to i.
            default:
                return AbstractOfflineCatalog.i(t, D);
        }
    }

    public final int s;
}
