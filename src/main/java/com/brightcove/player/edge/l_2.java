/*
 * Runnable that passes a captured MediaDownloadable to a static helper on one of two callback
 * types, chosen by the selector.
 */
package com.brightcove.player.edge;

import com.brightcove.player.offline.MediaDownloadable;

import io.reactivex.functions.Function;

public final class l_2 implements Runnable {
    /**
     * Declared as an Rx Function, but run() casts it to AbstractOfflineCatalog$3 or $5, so the
     * object supplied must match the selector.
     */
    public final Function D;
    public final MediaDownloadable t;

    public l_2(Function function, MediaDownloadable mediaDownloadable, int i) {
        this.s = i;
        this.D = function;
        this.t = mediaDownloadable;
    }

    @Override
    public final void run() {
        switch (s) {
            case 0:
                AbstractOfflineCatalog$3.b((AbstractOfflineCatalog$3) D, t);
                break;
            // Any selector other than 0 takes the $5 path.
            default:
                AbstractOfflineCatalog$5.a((AbstractOfflineCatalog$5) D, t);
                break;
        }
    }

    public final int s;
}
