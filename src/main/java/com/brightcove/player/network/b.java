/*
 * Callable with two unrelated jobs chosen by an int. Selector 0 passes a DownloadManager and a
 * DownloadRequestSet to a static helper. Any other value writes a remote config container to file
 * storage: it turns the container's a field into a string with toString, encodes it as UTF-8 and
 * writes it through the storage client.
 */
package com.brightcove.player.network;

import com.brightcove.player.store.DownloadRequestSet;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class b implements Callable {
    public final Object t;
    public final Object D;

    public b(int i, Object obj, Object obj2) {
        this.s = i;
        this.t = obj;
        this.D = obj2;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.s) {
            case 0:
                return DownloadManager.c((DownloadManager) this.t,
                                         (DownloadRequestSet) this.D);
            default:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) this.t;
                ConfigContainer configContainer = (ConfigContainer) this.D;
                ConfigStorageClient configStorageClient = configCacheClient.b;

                // Locking on the storage client orders this write against other code synchronized
                // on the same client, so two writes cannot mix in the file.
                synchronized(configStorageClient) {
                    FileOutputStream fileOutputStream =
                            configStorageClient.a.openFileOutput(configStorageClient.b, 0);

                    try {
                        fileOutputStream.write(configContainer.a.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                }
                return null;
        }
    }

    public final int s;
}
