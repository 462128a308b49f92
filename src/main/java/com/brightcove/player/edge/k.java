/*
 * One object serving three callback roles through a single untyped field s: two download callbacks
 * and an Rx Function. Each method casts s to a different type, so only the method matching what
 * was passed in can work.
 */
package com.brightcove.player.edge;

import android.os.Bundle;

import com.brightcove.player.data.Optional;
import com.brightcove.player.offline.MediaDownloadable;

import io.reactivex.functions.Function;

public final class k implements MediaDownloadable.OnVideoSizeCallback,
                                MediaDownloadable.MediaFormatListener,
                                Function {
    public final Object s;

    public k(Object obj) {
        this.s = obj;
    }

    @Override
    public final void onResult(MediaDownloadable mediaDownloadable, Bundle bundle) {
        AbstractOfflineCatalog$5.b((AbstractOfflineCatalog$5) s, mediaDownloadable, bundle);
    }

    @Override
    public final void onVideoSizeEstimated(long j) {
        AbstractOfflineCatalog$3.a((AbstractOfflineCatalog$3) s, j);
    }

    /**
     * The argument must be an Optional, and a non-null s must be a String, or the call throws
     * ClassCastException.
     */
    @Override
    public final Object apply(Object optional) {
        return AbstractOfflineCatalog.h((String) s, (Optional) optional);
    }
}
