/*
 * Defers one of three static DownloadManager calls on a captured manager and Long until call() is
 * invoked.
 */
package com.brightcove.player.network;

import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    public final DownloadManager t;
    public final Long D;

    public a_2(DownloadManager downloadManager, Long l, int i) {
        this.s = i;
        t = downloadManager;
        D = l;
    }

    @Override
    public final Object call() {
        switch (s) {
            case 0:
                return DownloadManager.a(t, D);
            case 1:
                DownloadManager downloadManager = t;
                return DownloadManager.b(downloadManager, D);
            // Values other than 0 and 1, negatives included, go to g.
            default:
                return DownloadManager.g(t, D);
        }
    }

    public final int s;
}
