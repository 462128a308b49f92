package com.welravel.fbscore.network.sync_adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.AbstractThreadedSyncAdapter;
import android.content.SyncResult;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreCentreSyncServiceTest {

    @Test
    public void syncAsksTheWidgetToRefresh() {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildService(ScoreCentreSyncService.class).create();
        AbstractThreadedSyncAdapter adapter = new ScoreCentreSyncAdapter(app, true);
        adapter.onPerformSync(new Account("sync", "com.welravel.fbscore"), new Bundle(), "x", null, new SyncResult());
        assertEquals("com.welravel.fbscore.action.UPDATE",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
