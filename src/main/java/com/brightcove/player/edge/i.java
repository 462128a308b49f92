/*
 * Consumer that hands each incoming download event listener, together with a captured video and
 * download status, to one of four static helpers picked by the selector.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.offline.MediaDownloadable;

import io.reactivex.functions.Consumer;

public final class i implements Consumer {
    public final Video t;
    public final DownloadStatus D;

    /**
     * Unlike g_2, the selector comes last here; the video and status are stored as given and
     * reused on every accept call.
     */
    public i(Video video, DownloadStatus downloadStatus, int i) {
        this.s = i;
        this.t = video;
        this.D = downloadStatus;
    }

    @Override
    public final void accept(Object obj) {
        switch (s) {
            case 0:
                AbstractOfflineCatalog$1.g(this.t, this.D, (MediaDownloadable.DownloadEventListener) obj);
                break;
            case 1:
                AbstractOfflineCatalog$1.d(this.t, this.D, (MediaDownloadable.DownloadEventListener) obj);
                break;
            case 2:
                AbstractOfflineCatalog$1.f(this.t, this.D, (MediaDownloadable.DownloadEventListener) obj);
                break;
            // Selector 3 and any other value go to h.
            default:
                AbstractOfflineCatalog$1.h(this.t, this.D, (MediaDownloadable.DownloadEventListener) obj);
                break;
        }
    }

    public final int s;
}
