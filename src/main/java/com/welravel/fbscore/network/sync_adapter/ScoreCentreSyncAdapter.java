package com.welravel.fbscore.network.sync_adapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

/**
 * Periodic sync of the older app: each sync asks the next-fixture widget to refresh, which reloads
 * the followed team's next fixture.
 */
public class ScoreCentreSyncAdapter extends AbstractThreadedSyncAdapter {

    public ScoreCentreSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
            ContentProviderClient provider, SyncResult syncResult) {
        Intent update = new Intent("com.welravel.fbscore.action.UPDATE");
        update.setPackage(getContext().getPackageName());
        getContext().sendBroadcast(update);
    }
}
