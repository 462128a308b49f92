/*
 * Bound service that hands the system the binder of one ScoreCentreSyncAdapter per process. The
 * adapter is static and created under syncLock, so later service instances reuse it, and it is
 * given the application context rather than the service.
 */
package com.welravel.fbscore.network.sync_adapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScoreCentreSyncService extends Service{
    private static final Object syncLock = new Object();
    private static ScoreCentreSyncAdapter syncAdapter = null;

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (syncLock) {
            if (syncAdapter == null) {
                syncAdapter = new ScoreCentreSyncAdapter(getApplicationContext(), true);
            }
        }
    }
}
