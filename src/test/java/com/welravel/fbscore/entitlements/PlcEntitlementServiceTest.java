package com.welravel.fbscore.entitlements;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.welravel.fbscore.network.model.video.Item;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlcEntitlementServiceTest {

    public static class Results {
        final List<EntitlementsEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(EntitlementsEvent event) {
            events.add(event);
        }
    }

    @Test
    public void entitlementServerNeverGrantsAccess() {
        Application app = ApplicationProvider.getApplicationContext();
        Item clip = new Item("v1", "plc");
        clip.setIngame(true);
        PlcEntitlementService.startEntitlementCheck(app, "req-1", Arrays.asList(clip, new Item("", "plc")));
        Intent started = shadowOf(app).getNextStartedService();

        Results results = new Results();
        EventBus.getDefault().register(results);
        PlcEntitlementService service = Robolectric.buildService(PlcEntitlementService.class, started).create().get();
        service.onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(results);

        EntitlementsEvent event = results.events.get(0);
        assertEquals("req-1", event.requestId);
        assertEquals(2, event.result.status);
        assertEquals(Collections.singleton("v1"), event.result.ids);
    }
}
