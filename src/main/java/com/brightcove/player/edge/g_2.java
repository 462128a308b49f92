/*
 * Consumer that takes each download event listener it receives and passes it, with the captured
 * video, to one of three static helpers chosen by the selector, so the same video goes with every
 * listener.
 */
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;
import com.brightcove.player.offline.MediaDownloadable;

import io.reactivex.functions.Consumer;

public final class g_2 implements Consumer {
    public final Video t;

    public g_2(int i, Video video) {
        this.s = i;
        this.t = video;
    }

    @Override
    public final void accept(Object obj) {
        switch (s) {
            case 0:
                AbstractOfflineCatalog$1.j(this.t, (MediaDownloadable.DownloadEventListener) obj);
                break;
            case 1:
                AbstractOfflineCatalog$1.a(this.t, (MediaDownloadable.DownloadEventListener) obj);
                break;
            default:
                AbstractOfflineCatalog$1.c(this.t, (MediaDownloadable.DownloadEventListener) obj);
                break;
        }
    }

    public final int s;
}
