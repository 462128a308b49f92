package com.welravel.digitalcontentsdk.core.eventbus;

import static org.junit.Assert.assertEquals;

import com.welravel.digitalcontentsdk.core.CoreSDK;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusWrapperTest {
    public static class Ping extends MessageBase {
    }

    public static class Receiver {
        final List<Ping> received = new ArrayList<>();

        @Subscribe(sticky = true)
        public void onEvent(Ping ping) {
            received.add(ping);
        }
    }

    @Test
    public void deliversPostedAndStickyMessages() {
        EventBusWrapper bus = CoreSDK.getEventBusWrapper();
        Receiver receiver = new Receiver();
        bus.register(receiver);
        Ping posted = new Ping();
        posted.post();
        bus.unregister(receiver);
        assertEquals(List.of(posted), receiver.received);

        Ping sticky = new Ping();
        sticky.postSticky();
        Receiver late = new Receiver();
        bus.register(late);
        bus.unregister(late);
        assertEquals(List.of(sticky), late.received);
        assertEquals(true, bus.removeStickyEvent(sticky));
    }
}
