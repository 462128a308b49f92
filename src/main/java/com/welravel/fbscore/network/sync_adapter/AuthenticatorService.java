/*
 * Bound service exposing an AccountAuthenticator: onCreate builds it with this service as context,
 * and onBind returns its binder, which works because Android runs onCreate before any onBind.
 */
package com.welravel.fbscore.network.sync_adapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {
    private AccountAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticator(this);
    }
}
